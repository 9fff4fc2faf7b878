package unnamed;

/** Text helpers: the rule editor's orNull, and concat (an R8 string-concat outline). */
public final class TextUtil {
    private TextUtil() {
    }

    /** The text itself, or null when it is null or blank. */
    public static String orNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
