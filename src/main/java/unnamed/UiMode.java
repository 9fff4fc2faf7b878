package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** androidx.compose.foundation.gestures.BringIntoViewSpec.Companion under its decompiled name. */
public final class UiMode {
    public static final BringIntoViewSpec.Companion COMPANION = BringIntoViewSpec.Companion;

    private UiMode() {}
}
