/*
 * Applies consumeWindowInsets with the given padding to a modifier. It first unwraps the caller's
 * modifier through UiModifier.unwrap, then wraps the result back in a UiModifier so callers keep
 * the wrapper type.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.WindowInsetsPaddingKt: consumeWindowInsets(paddingValues). */
public final class ScopeModifiers {
    private ScopeModifiers() {}

    public static UiModifier applyTo(Modifier modifier, PaddingValues padding) {
        return new UiModifier(WindowInsetsPaddingKt.consumeWindowInsets(UiModifier.unwrap(modifier), padding));
    }
}
