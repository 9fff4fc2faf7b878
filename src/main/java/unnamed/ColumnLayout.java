/*
 * Wraps Compose's column measure policy, built from a vertical arrangement and a horizontal
 * alignment, in a ColumnPolicy so callers receive that type; the class holds no state.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.ColumnKt: columnMeasurePolicy(arrangement, alignment). */
public final class ColumnLayout {
    private ColumnLayout() {}

    /**
     * The changed mask is forwarded untouched. ColumnPolicy compares by its wrapped policy, so two
     * wrappers of one policy are equal.
     */
    public static ColumnPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
