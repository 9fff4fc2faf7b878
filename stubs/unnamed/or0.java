package unnamed;

/** Stand-in for coil3.size.Dimension.Pixels: a = px. */
public final class or0 extends qr0 {
    public final int a;

    /**
     * Accepts any px; coil requires px > 0.
     */
    public or0(int px) {
        this.a = px;
    }

    public int a() { return a; }

    @Override public boolean equals(Object o) { return o instanceof or0 && ((or0) o).a == a; }
    @Override public int hashCode() { return a; }
    @Override public String toString() { return String.valueOf(a); }
}
