package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt members. A trailing int after the
 * explicit arguments is the $default mask: the omitted arguments take their defaults.
 */
public final class TextHelpers {
    private TextHelpers() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int indexOf(CharSequence text, String value, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, value, startIndex, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * split(delimiters, limit): a plain count is the limit (2 splits at the first delimiter only);
     * a mask with the limit bit (4) set means the default limit 0.
     */
    public static List split(CharSequence text, String[] delimiters, int limitOrMask) {
        int limit = (limitOrMask & 4) != 0 ? 0 : limitOrMask;
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static String removeSurrounding(String text, String prefix, String suffix) {
        return StringsKt.removeSurrounding(text, prefix, suffix);
    }
}
