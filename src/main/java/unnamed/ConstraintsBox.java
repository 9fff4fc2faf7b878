package unnamed;

/** androidx.compose.ui.unit.Constraints (value class over a packed long) boxed; a = the packed value. */
public final class ConstraintsBox {
    public final long a;

    public ConstraintsBox(long packed) {
        this.a = packed;
    }
}
