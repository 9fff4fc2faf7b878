@file:JvmName("PointerDelivery")

package unnamed

// Helper of the HitPathTracker stand-ins (Subscription): calls PointerInputModifierNode members whose JVM names Java cannot use.

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.requireLayoutCoordinates

/** Hands one pass of the changes to node when it is an attached PointerInputModifierNode, with the node's size. */
fun deliver(node: Modifier.Node, changes: List<PointerInputChange>, pass: PointerEventPass) {
    if (node is PointerInputModifierNode && node.isAttached) {
        node.onPointerEvent(PointerEvent(changes.toList()), pass, node.requireLayoutCoordinates().size)
    }
}

/** onCancelPointerInput of an attached PointerInputModifierNode. */
fun cancel(node: Modifier.Node) {
    if (node is PointerInputModifierNode && node.isAttached) {
        node.onCancelPointerInput()
    }
}
