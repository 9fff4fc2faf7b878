/*
 * Forwards isBlank to Kotlin's StringsKt: true for empty or all-whitespace text.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (= StringUtils): isBlank. */
public final class TextChecks {
    private TextChecks() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
