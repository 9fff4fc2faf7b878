package unnamed;

/** Stand-in for coil3.request.CachePolicy: W = readEnabled, X = writeEnabled. */
public enum CachePolicy {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    public final boolean W;
    public final boolean X;

    CachePolicy(boolean readEnabled, boolean writeEnabled) {
        this.W = readEnabled;
        this.X = writeEnabled;
    }
}
