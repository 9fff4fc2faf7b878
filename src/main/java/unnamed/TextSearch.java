/*
 * Forwards three Kotlin StringsKt searches: a string from a start index, a region comparison of
 * two texts, and the first of several chars.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt search members; a trailing int is the $default mask. */
public final class TextSearch {
    private TextSearch() {}

    /**
     * The mask is not read, and startIndex and ignoreCase are passed as given; the result is -1
     * when value does not occur at or after startIndex.
     */
    public static int indexOf(CharSequence text, String value, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, value, startIndex, ignoreCase);
    }

    /**
     * True only when length chars match from both offsets; offsets or a length out of range give
     * false.
     */
    public static boolean regionMatches(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
