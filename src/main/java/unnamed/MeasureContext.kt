package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

/**
 * androidx.compose.ui.layout.MeasureScope, under the name its callers use: roundToPx(dp) =
 * Dp.roundToPx(), and layout(.., placement) giving a LayoutResult; of() wraps a real scope.
 */
interface MeasureContext : MeasureScope {
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()

    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: RowPlacement): LayoutResult {
        val block: (Placeable.PlacementScope) -> Unit = placement
        return LayoutResult.of(layout(width, height, alignmentLines, block))
    }

    companion object {
        @JvmStatic fun of(scope: MeasureScope): MeasureContext = scope as? MeasureContext ?: Wrapped(scope)
    }

    private class Wrapped(val real: MeasureScope) : MeasureContext, MeasureScope by real
}
