/*
 * Builds a row measure policy by calling Compose's RowKt.rowMeasurePolicy and wraps the result in
 * RowPolicy. A VerticalAlign argument is first swapped for the alignment held in its real field;
 * any other alignment passes through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.RowKt: rowMeasurePolicy. */
public final class RowPolicies {
    private RowPolicies() {}

    public static RowPolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, unwrap(alignment), composer, changed));
    }

    private static Alignment.Vertical unwrap(Alignment.Vertical alignment) {
        // Unwrapping happens before the call, so the library receives the alignment stored in real
        // instead of the wrapper.
        return alignment instanceof VerticalAlign ? ((VerticalAlign) alignment).real : alignment;
    }
}
