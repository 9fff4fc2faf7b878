package unnamed;

/** Stand-in for coil3.size.Dimension: Pixels (or0) or Undefined. */
public abstract class qr0 {
    public static final qr0 UNDEFINED = new qr0() {
        @Override public String toString() { return "Undefined"; }
    };
}
