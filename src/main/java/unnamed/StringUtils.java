package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt members under their decompiled holder name. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
