package unnamed

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Stand-in for a compose-foundation private touch-slop lambda (merged kind 8).
 * Waits until the first pointer moves past the touch slop (that change, consumed) or is lifted or consumed (null).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SlopWatcher(slop: Offset, kind: Int): suspend AwaitPointerEventScope.() -> PointerInputChange? = {
    val pointer = currentEvent.changes.first().id
    awaitTouchSlopOrCancellation(pointer) { change, _ -> change.consume() }
}
