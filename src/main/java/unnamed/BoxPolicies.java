/*
 * Fetches the Box layout measure policy for an alignment and a min-constraint propagation flag,
 * and returns it wrapped as the project's LayoutPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.BoxKt. */
public final class BoxPolicies {
    private BoxPolicies() {}

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy policyFor(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
