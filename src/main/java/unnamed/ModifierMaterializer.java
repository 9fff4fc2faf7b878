/*
 * Materializes a modifier for a composer: a ModifierChain is unwrapped first so the library sees
 * its real modifier, and the result comes back in a new ModifierChain.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** androidx.compose.ui.ComposedModifierKt. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return new ModifierChain(ComposedModifierKt.materializeModifier(composer, (Modifier) ModifierChain.unwrap(modifier)));
    }
}
