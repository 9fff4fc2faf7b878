package unnamed;

/** Kotlin data-class hashCode outline: g(a, b, m) = (Integer.hashCode(a) + b) * m. */
public final class StringFormat {
    private StringFormat() {}

    public static int g(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
