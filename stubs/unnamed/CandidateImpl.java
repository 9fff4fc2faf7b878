package unnamed;

/** Stands in for the unidentified type an `as?` lambda tests for (TaggedFunction case 10). */
public class CandidateImpl {
}
