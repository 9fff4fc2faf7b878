package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Element, under the name its callers use. */
public interface ModifierElement extends Modifier.Element {
}
