package unnamed;

/** Stand-in for coil3.size.Scale. */
public enum ImageScale {
    FILL,
    FIT
}
