package unnamed;

/** Stand-in for coil3.size.Scale. */
public enum ue3 {
    FILL,
    FIT
}
