package unnamed;

/** Stand-in for the unidentified {@link eg4} implementation dg4.m() makes (no members called). */
public class le2 implements eg4 {
}
