package unnamed;

/** Shared helpers; concat(a, i, b) = the string template a + i + b. */
public final class SharedHelpers {
    private SharedHelpers() {}

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
