package unnamed;

/** Text helpers of the rule editor. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The text itself, or null when it is null or blank. */
    public static String orNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }
}
