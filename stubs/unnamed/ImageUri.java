package unnamed;

/** Stand-in for coil3.Uri: a = the whole string, c = scheme, e = path. */
public final class ImageUri {
    public final String a;
    public final String c;
    public final String e;

    public ImageUri(String data, String scheme, String path) {
        this.a = data;
        this.c = scheme;
        this.e = path;
    }

    @Override public boolean equals(Object o) { return o instanceof ImageUri && a.equals(((ImageUri) o).a); }
    @Override public int hashCode() { return a.hashCode(); }
    @Override public String toString() { return a; }
}
