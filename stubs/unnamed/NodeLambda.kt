package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

/**
 * Stand-in for the merged suspend lambda (kind 3) of foundation's StylusHandwritingNode: on a
 * stylus or eraser press inside the node that moves past the handwriting slop before the
 * long-press timeout, consumes the move and calls node.state (onHandwritingSlopExceeded); if that
 * returns true, consumes the rest of the gesture.
 */
class NodeLambda(private val node: PaddedLayoutNode, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val firstDown = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
            val isStylus = firstDown.type == PointerType.Stylus || firstDown.type == PointerType.Eraser
            if (!isStylus) return@awaitEachGesture
            val isInBounds = firstDown.position.x >= 0 && firstDown.position.x < size.width &&
                firstDown.position.y >= 0 && firstDown.position.y < size.height
            var exceedsSlop: PointerInputChange? = null
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                val change = event.changes.firstOrNull { !it.isConsumed && it.id == firstDown.id && it.pressed }
                    ?: break
                if (change.uptimeMillis - firstDown.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) break
                if ((change.position - firstDown.position).getDistance() > viewConfiguration.handwritingSlop) {
                    exceedsSlop = change
                    break
                }
            }
            if (exceedsSlop == null || !isInBounds) return@awaitEachGesture
            exceedsSlop.consume()
            if (this@NodeLambda.node.state.invoke() == true) {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    val change = event.changes.firstOrNull { !it.isConsumed && it.id == firstDown.id && it.pressed }
                        ?: break
                    change.consume()
                }
            }
        }
    }
}
