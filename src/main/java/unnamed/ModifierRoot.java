package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Companion (the empty modifier), under the name its callers use. */
public final class ModifierRoot {
    public static final Modifier EMPTY = Modifier.Companion;

    private ModifierRoot() {}
}
