package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Stand-in for the draw lambda of material3's indeterminate LinearProgressIndicator: two moving
 * lines (head/tail fractions) with the track drawn in the gaps before, between and after them.
 */
class IndeterminateLinearDraw(
    private val strokeCap: Int,
    private val gapSize: Float,
    private val firstLineHead: mp1,
    private val trackColor: Long,
    private val firstLineTail: mp1,
    private val color: Long,
    private val secondLineHead: mp1,
    private val secondLineTail: mp1,
) : sc1 {
    override fun i(p: Any?): Any? {
        val scope = sv0.wrap(p as DrawScope)
        val strokeWidth = scope.size.height
        val adjustedGapSize =
            if (sv0.strokeCap(strokeCap) == StrokeCap.Butt || scope.size.height > scope.size.width) gapSize
            else gapSize + with(scope) { strokeWidth.toDp() }.value
        val gap = adjustedGapSize / with(scope) { scope.size.width.toDp() }.value
        val head1 = firstLineHead.value
        val tail1 = firstLineTail.value
        val head2 = secondLineHead.value
        val tail2 = secondLineTail.value

        // Track before line 1
        if (head1 < 1f - gap) {
            val start = if (head1 > 0) head1 + gap else 0f
            LoadingIndicators.drawTrackCaps(scope, start, 1f, trackColor, strokeWidth, strokeCap)
        }
        // Line 1
        if (head1 - tail1 > 0) {
            LoadingIndicators.drawTrackCaps(scope, head1, tail1, color, strokeWidth, strokeCap)
        }
        // Track between line 1 and line 2
        if (tail1 > gap) {
            val start = if (head2 > 0) head2 + gap else 0f
            val end = if (tail1 < 1f) tail1 - gap else 1f
            LoadingIndicators.drawTrackCaps(scope, start, end, trackColor, strokeWidth, strokeCap)
        }
        // Line 2
        if (head2 - tail2 > 0) {
            LoadingIndicators.drawTrackCaps(scope, head2, tail2, color, strokeWidth, strokeCap)
        }
        // Track after line 2
        if (tail2 > gap) {
            val end = if (tail2 < 1f) tail2 - gap else 1f
            LoadingIndicators.drawTrackCaps(scope, 0f, end, trackColor, strokeWidth, strokeCap)
        }
        return Unit
    }
}
