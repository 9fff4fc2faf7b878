package unnamed;

/** Stand-in for an R8 grab-bag; D(x) = ordinal of an R8-unboxed enum (stored as ordinal + 1, 0 = null). */
public final class rj0 {
    private rj0() {}

    public static int D(int unboxed) {
        if (unboxed == 0) throw new NullPointerException();
        return unboxed - 1;
    }
}
