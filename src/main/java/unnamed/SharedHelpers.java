package unnamed;

/** R8 outlines under a decompiled holder name; concat(a, i, b) = the string template a + i + b. */
public final class SharedHelpers {
    private SharedHelpers() {}

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
