/*
 * Static forwarders to kotlin.text.StringsKt for replacing text, int parsing, prefix and suffix
 * tests, and case-insensitive equality.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt members. */
public final class StringNumberUtils {
    private StringNumberUtils() {}

    public static String replace(String text, String oldValue, String newValue) {
        // Case-sensitive and replaces every occurrence; for example, replace("a.b.c", ".", "-")
        // gives "a-b-c".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String text) {
        // Returns null rather than throwing when text is not a decimal int, including when the
        // value overflows, as with "2147483648".
        return StringsKt.toIntOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** String?.equals(other, ignoreCase = true). */
    public static boolean textEquals(String first, String second) {
        // Two nulls compare equal; null against any string does not.
        return StringsKt.equals(first, second, true);
    }
}
