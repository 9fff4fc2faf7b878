package unnamed;

/** androidx.compose.ui.unit.Constraints (value class over a packed long) boxed under its decompiled name; a = the packed value. */
public final class ig0 {
    public final long a;

    public ig0(long packed) {
        this.a = packed;
    }
}
