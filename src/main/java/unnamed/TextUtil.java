package unnamed;

/** Text helpers: the rule editor's orNull, and concat (a shared string-concat helper). */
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
