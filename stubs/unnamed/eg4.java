package unnamed;

/** Stand-in for the unidentified type dg4.m() returns (no members called). */
public interface eg4 {
}
