package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.min

/**
 * Stand-in for the draw lambda of material3's determinate LinearProgressIndicator: the track after
 * a gap, the indicator from 0 to the progress, then the stop indicator.
 */
class DeterminateLinearDraw(
    private val strokeCap: Int,
    private val gapSize: Float,
    private val progress: qc1,
    private val trackColor: Long,
    private val color: Long,
    private val drawStopIndicator: sc1,
) : sc1 {
    override fun i(p: Any?): Any? {
        val scope = sv0.wrap(p as DrawScope)
        val strokeWidth = scope.size.height
        val adjustedGapSize =
            if (sv0.strokeCap(strokeCap) == StrokeCap.Butt || scope.size.height > scope.size.width) gapSize
            else gapSize + with(scope) { strokeWidth.toDp() }.value
        val gapSizeFraction = adjustedGapSize / with(scope) { scope.size.width.toDp() }.value
        // The progress is not clamped to 0..1 here, unlike material3, which coerces it into that
        // range before drawing.
        val current = (progress.invoke() as Number).toFloat()
        val trackStartFraction = current + min(current, gapSizeFraction)
        if (trackStartFraction <= 1f) {
            LoadingIndicators.drawTrackCaps(scope, trackStartFraction, 1f, trackColor, strokeWidth, strokeCap)
        }
        LoadingIndicators.drawTrackCaps(scope, 0f, current, color, strokeWidth, strokeCap)
        drawStopIndicator.invoke(p)
        return Unit
    }
}
