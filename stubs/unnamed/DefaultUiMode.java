package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** Stands in for foundation's default BringIntoViewSpec (BringIntoViewSpec.Companion.DefaultBringIntoViewSpec, internal): forwards to it. */
public final class DefaultUiMode {
    public static final BringIntoViewSpec INSTANCE = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();

    private DefaultUiMode() {}
}
