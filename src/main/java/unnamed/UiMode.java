package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** androidx.compose.foundation.gestures.BringIntoViewSpec.Companion, under the name its callers use. */
public final class UiMode {
    public static final BringIntoViewSpec.Companion COMPANION = BringIntoViewSpec.Companion;

    private UiMode() {}
}
