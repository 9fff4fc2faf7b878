package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import kotlin.math.PI
import kotlin.math.min

/**
 * Stand-in for the draw lambda of material3's indeterminate CircularProgressIndicator: the track
 * and the arc, rotated by both rotations, with a gap of gapSize (plus the stroke for round caps).
 */
class IndeterminateCircularDraw(
    private val progress: mp1,
    private val strokeCap: Int,
    private val gapSize: Float,
    private val strokeWidth: Float,
    private val globalRotation: mp1,
    private val additionalRotation: mp1,
    private val trackColor: Long,
    private val stroke: StrokeSpec,
    private val color: Long,
) : sc1 {
    override fun i(p: Any?): Any? {
        val scope = sv0.wrap(p as DrawScope)
        val sweep = progress.value * 360f
        val adjustedGapSize =
            if (sv0.strokeCap(strokeCap) == StrokeCap.Butt || scope.size.height > scope.size.width) gapSize else gapSize + strokeWidth
        val gapSizeSweep = (Dp(adjustedGapSize).value / (PI * with(scope) { scope.size.width.toDp() }.value).toFloat()) * 360f
        scope.rotate(globalRotation.value + additionalRotation.value) {
            val inner = sv0.wrap(this)
            LoadingIndicators.drawRoundedLine(inner, sweep + min(sweep, gapSizeSweep), 360f - sweep - min(sweep, gapSizeSweep) * 2, trackColor, stroke)
            LoadingIndicators.drawRoundedLine(inner, 0f, sweep, color, stroke)
        }
        return Unit
    }
}
