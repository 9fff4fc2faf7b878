package unnamed;

/** The string concatenation Kotlin compiles "a$b c" templates to. */
public final class StringConcat {
    private StringConcat() {}

    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    // ---- added for StreamConfiguration ----
    /** prefix + value. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
