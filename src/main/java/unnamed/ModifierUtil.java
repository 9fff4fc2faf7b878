/*
 * Builds modifiers and returns each in a df2 wrapper: padding forwards to
 * PaddingBridge.paddingSymmetric, and resolve materializes a modifier for a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * androidx.compose.foundation.layout.PaddingKt.padding (through PaddingBridge) and
 * androidx.compose.ui.ComposedModifierKt.materializeModifier;
 * modifiers are passed as Object and returned as df2.
 */
public final class ModifierUtil {
    private ModifierUtil() {}

    public static df2 padding(Object modifier, float horizontal, float vertical) {
        return new df2(PaddingBridge.paddingSymmetric((Modifier) modifier, horizontal, vertical));
    }

    /**
     * The argument must be a Modifier, else ClassCastException; it goes through df2.unwrap before
     * materializing, whereas padding passes its modifier as given.
     */
    public static df2 resolve(Composer composer, Object modifier) {
        return new df2(ComposedModifierKt.materializeModifier(composer, df2.unwrap((Modifier) modifier)));
    }
}
