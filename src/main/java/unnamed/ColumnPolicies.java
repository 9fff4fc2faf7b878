/*
 * Builds the same column measure policy as ColumnLayout.columnMeasurePolicy, through identical
 * forwarding, and wraps it in a ColumnPolicy; the class holds no state.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.ColumnKt (= ColumnLayout): columnMeasurePolicy. */
public final class ColumnPolicies {
    private ColumnPolicies() {}

    /**
     * The composer and changed mask pass straight to ColumnKt, so this must be called during
     * composition.
     */
    public static ColumnPolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
