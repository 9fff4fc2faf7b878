package unnamed;

/** Stands in for the unidentified argument type of an always-true predicate lambda (TaggedFunction case 25). */
public class Token {
}
