package unnamed;

/** Reads enums kept as ints (ordinal + 1, 0 = null): ordinal(x) gives the ordinal, and throws for null. */
public final class UnboxedEnums {
    private UnboxedEnums() {}

    public static int ordinal(int unboxed) {
        if (unboxed == 0) throw new NullPointerException();
        return unboxed - 1;
    }
}
