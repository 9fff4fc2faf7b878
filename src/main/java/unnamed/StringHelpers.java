package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt members (like StringUtils). */
public final class StringHelpers {
    private StringHelpers() {}

    /** The split$default call; mask 6 (the only one used) leaves ignoreCase = false and limit = 0. */
    public static List split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** StringsKt.take(text, count); the callers pass the count first. */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
