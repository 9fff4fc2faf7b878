/*
 * Calls Material3's Text through reflection: its JVM method is looked up once and invoked with the
 * Composer and the change and defaults masks the caller supplies. fontWeight, fontFamily and
 * textAlign are passed as null, and the caller's TextAppearance is unwrapped to its TextStyle.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.material3.TextKt: Text(text, modifier, color, fontSize, fontStyle, ...,
 * style) (mangled Text--4IGK_g, called by its compiled name). The call leaves out
 * fontWeight, fontFamily and textAlign (null = default); the style it passes is used.
 */
public final class TextViews {
    /**
     * The parameter types must match the target's JVM signature exactly, ending with the Composer,
     * two changed masks and the defaults mask.
     */
    private static final Method TEXT = Mangled.find("androidx.compose.material3.TextKt", "Text--4IGK_g",
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    private TextViews() {}

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextAppearance style, Composer composer,
            int changed, int changed1, int defaults) {
        // Bit 16 of the defaults mask is style's position in the parameter list. When a style is
        // given, that bit is cleared so the passed style is used instead of the default; for
        // example, defaults 0x10000 becomes 0. With no style, the caller's mask goes through
        // unchanged.
        Mangled.call(TEXT, text, UiModifier.unwrap(modifier), color, fontSize, fontStyle, null, null, letterSpacing,
                textDecoration, null, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style == null ? null : style.real, composer, changed, changed1, style == null ? defaults : defaults & ~(1 << 16));
    }
}
