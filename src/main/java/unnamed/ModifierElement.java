package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Element under its decompiled name. */
public interface ModifierElement extends Modifier.Element {
}
