/*
 * Width and height pair compared by value; c leaves both undefined.
 */
package unnamed;

/** Stand-in for coil3.size.Size: a = width, b = height, c = Size.ORIGINAL. */
public final class go3 {
    public static final go3 c = new go3(qr0.UNDEFINED, qr0.UNDEFINED);

    public final qr0 a;
    public final qr0 b;

    public go3(qr0 width, qr0 height) {
        this.a = width;
        this.b = height;
    }

    public qr0 a() { return a; }
    public qr0 b() { return b; }

    @Override public boolean equals(Object o) { return o instanceof go3 && a.equals(((go3) o).a) && b.equals(((go3) o).b); }
    @Override public int hashCode() { return a.hashCode() * 31 + b.hashCode(); }
    @Override public String toString() { return "Size(width=" + a + ", height=" + b + ")"; }
}
