package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

/** androidx.compose.foundation.interaction.InteractionSource under its decompiled name. */
public interface wg2 extends InteractionSource {
}
