package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TouchBoundsExpansion
import androidx.compose.ui.unit.IntSize

/** IntSize packed as its Long (width in the high 32 bits, height in the low), as Java sees it. */
internal fun IntSize.pack(): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

internal fun unpackIntSize(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())

/**
 * androidx.compose.ui.node.PointerInputModifierNode, under the name its callers use: Java implements
 * onPointerEvent with the event, pass and bounds as the project's types (the real member is
 * mangled, onPointerEvent-H0pRuoY).
 */
interface PointerInputNode : PointerInputModifierNode {
    fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long)

    override fun onPointerEvent(
        pointerEvent: androidx.compose.ui.input.pointer.PointerEvent,
        pass: androidx.compose.ui.input.pointer.PointerEventPass,
        bounds: IntSize,
    ) = onPointerEvent(PointerEvent(pointerEvent), PointerEventPass.of(pass), bounds.pack())
}

/**
 * The touchBoundsExpansion part of PointerInputModifierNode, under the name its callers use: Java gives
 * the expansion as CommonUtils.packRect(start, top, end, bottom) (the real getter is mangled).
 */
interface TouchBoundsNode : PointerInputModifierNode {
    fun touchBoundsExpansion(): Long

    override val touchBoundsExpansion: TouchBoundsExpansion
        get() {
            val packed = touchBoundsExpansion()
            return TouchBoundsExpansion(
                CommonUtils.rectStart(packed),
                CommonUtils.rectTop(packed),
                CommonUtils.rectEnd(packed),
                CommonUtils.rectBottom(packed),
            )
        }
}

/**
 * androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode, under the name its callers use:
 * a node delegating to the real one made from handler (the two keys are unused), with its pointer
 * callbacks callable from Java.
 */
class PointerInputHandler(
    @Suppress("UNUSED_PARAMETER") key1: Any?,
    @Suppress("UNUSED_PARAMETER") key2: Any?,
    handler: PointerInputEventHandler,
) : DelegatingNode() {
    val real: SuspendingPointerInputModifierNode = delegate(SuspendingPointerInputModifierNode(handler))

    fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) =
        real.onPointerEvent(pointerEvent.real, pass.real, unpackIntSize(bounds))

    fun onCancelPointerInput() = real.onCancelPointerInput()
}
