/*
 * Adds semantics properties to a modifier and wraps the result in a ModifierChain. A ModifierChain
 * input gives its real field directly; any other modifier goes through UiModifier.unwrap, so the
 * library call receives the underlying Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** androidx.compose.ui.semantics.SemanticsModifierKt, under the name its callers use: apply = Modifier.semantics(mergeDescendants, properties). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {}

    @SuppressWarnings("unchecked")
    public static ModifierChain apply(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        Modifier real = modifier instanceof ModifierChain ? ((ModifierChain) modifier).real : UiModifier.unwrap(modifier);
        return new ModifierChain(SemanticsModifierKt.semantics(real, mergeDescendants, properties));
    }
}
