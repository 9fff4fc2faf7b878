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

    /** coil3 Uri.pathSegments: the non-empty segments of the path. */
    public java.util.List<String> pathSegments() {
        java.util.List<String> segments = new java.util.ArrayList<>();
        if (e != null) {
            for (String segment : e.split("/")) {
                if (!segment.isEmpty()) segments.add(segment);
            }
        }
        return segments;
    }

    /** coil3 Uri.toFilePath(): the path of a file URI (or one without a scheme), else null. */
    public String toFilePath() {
        if (c != null && !c.equals("file")) return null;
        return e;
    }

    @Override public boolean equals(Object o) { return o instanceof ImageUri && a.equals(((ImageUri) o).a); }
    @Override public int hashCode() { return a.hashCode(); }
    @Override public String toString() { return a; }
}
