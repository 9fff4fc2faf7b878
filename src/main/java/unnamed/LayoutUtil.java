package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Library helpers; members mapped one by one. The row/column
 * parent data (foundation's RowColumnParentData, Kotlin-internal) is passed as Object.
 */
public final class LayoutUtil {
    private LayoutUtil() {}

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int flagsFor(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** RowColumnImplKt.getRowColumnParentData(measurable) (null when the child has none). */
    public static Object parentDataOf(androidx.compose.ui.layout.IntrinsicMeasurable child) {
        if (child instanceof MeasuredChild) child = ((MeasuredChild) child).unwrap();
        return androidx.compose.foundation.layout.RowColumnImplKt.getRowColumnParentData(child);
    }

    /** RowColumnImplKt.getWeight(parentData): 0 without parent data. */
    public static float weightOf(Object parentData) {
        return androidx.compose.foundation.layout.RowColumnImplKt.getWeight((androidx.compose.foundation.layout.RowColumnParentData) parentData);
    }

    /** RowColumnImplKt.getFill(parentData): true without parent data. */
    public static boolean fillOf(Object parentData) {
        return androidx.compose.foundation.layout.RowColumnImplKt.getFill((androidx.compose.foundation.layout.RowColumnParentData) parentData);
    }
}
