package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

/** Stands in for foundation's TV (pivot) BringIntoViewSpec: forwards to BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec(). */
public final class TvUiMode {
    public static final BringIntoViewSpec INSTANCE = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();

    private TvUiMode() {}
}
