package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * androidx.compose.foundation.layout.PaddingKt.padding (through PaddingBridge) and
 * androidx.compose.ui.ComposedModifierKt.materializeModifier under their decompiled holder name;
 * modifiers are passed as Object and returned as the caller's declared type.
 */
public final class ModifierUtil {
    private ModifierUtil() {}

    @SuppressWarnings("unchecked")
    public static <T> T padding(Object modifier, float horizontal, float vertical) {
        return (T) PaddingBridge.paddingSymmetric((Modifier) modifier, horizontal, vertical);
    }

    @SuppressWarnings("unchecked")
    public static <T> T resolve(Composer composer, Object modifier) {
        return (T) ComposedModifierKt.materializeModifier(composer, (Modifier) modifier);
    }
}
