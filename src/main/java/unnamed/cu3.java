package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt members under a decompiled holder name (as StringUtils). */
public final class cu3 {
    private cu3() {}

    /** isBlank(CharSequence). */
    public static boolean H0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
