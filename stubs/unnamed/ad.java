package unnamed;

/** Stand-in for coil3's R8-merged Keyer: a = 0 AndroidResourceUriKeyer, 1 FileUriKeyer, else UriKeyer. */
public final class ad {
    public final int a;

    public ad(int kind) {
        this.a = kind;
    }
}
