package unnamed;

/** Stand-in for the ignored constructor argument of one merged singleton (a kind tag; no members). */
public class dm1 {
}
