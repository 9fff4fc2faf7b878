package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Companion (the empty modifier), under the name its callers use. */
public final class BaseModifier extends UiModifier {
    public static final BaseModifier EMPTY = new BaseModifier();

    private BaseModifier() {
        super(Modifier.Companion);
    }
}
