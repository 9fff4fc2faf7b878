package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.material3.IconButtonKt: IconButton(onClick, modifier, enabled, colors,
 * interactionSource, shape, content); the call leaves out the shape, which its mask (bit 5) defaults.
 */
public final class IconButtons {
    private IconButtons() {}

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, UiModifier.unwrap(modifier), enabled, colors, interactionSource, null, content, composer, changed, defaults | 0x20);
    }
}
