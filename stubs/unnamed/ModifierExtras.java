package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** Stands in for the unidentified one-argument modifier of the form's column chain, taken to be imePadding(). */
public final class ModifierExtras {
    private ModifierExtras() {}

    public static UiModifier decorate(Modifier modifier) {
        return new UiModifier(WindowInsetsPadding_androidKt.imePadding(UiModifier.unwrap(modifier)));
    }
}
