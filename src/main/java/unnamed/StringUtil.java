package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/** Static holder of kotlin.text.StringsKt functions, under the name its callers use. */
public final class StringUtil {
    private StringUtil() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(delimiters) with the defaults ignoreCase = false, limit = 0 (mask 6). */
    public static List split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** Shared helper: {@code list.add(s.trim())}. */
    public static void addTo(String text, ArrayList list) {
        list.add(StringsKt.trim((CharSequence) text).toString());
    }
}
