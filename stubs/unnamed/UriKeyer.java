package unnamed;

/** Stand-in for coil3's merged Keyer: a = 0 AndroidResourceUriKeyer, 1 FileUriKeyer, else UriKeyer. */
public final class UriKeyer {
    public final int a;

    public UriKeyer(int kind) {
        this.a = kind;
    }
}
