package unnamed;

/** Stand-in for coil3.size.Precision. */
public enum oz2 {
    EXACT,
    INEXACT
}
