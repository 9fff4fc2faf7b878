package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt members. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // ---- added for CoreLambda ----
    /** StringsKt.substringAfter(text, delimiter) (missing delimiter: the whole text). */
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
