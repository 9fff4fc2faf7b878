package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Stand-in for material3 LinearProgressIndicator's default drawStopIndicator lambda (kind 3):
 * ProgressIndicatorDefaults.drawStopIndicator(this, LinearTrackStopIndicatorSize, color, LinearStrokeCap).
 */
@OptIn(ExperimentalMaterial3Api::class)
class StopIndicatorDraw(private val color: Long, private val kind: Byte) : sc1 {
    override fun i(p: Any?): Any? {
        // Any kind other than 3 throws here; the library lambda has no kind.
        check(kind == 3.toByte()) { "StopIndicatorDraw kind $kind" }
        ProgressIndicatorDefaults.drawStopIndicator(
            drawScope = p as DrawScope,
            stopSize = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize,
            color = Color(color.toULong()),
            strokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
        )
        return Unit
    }
}
