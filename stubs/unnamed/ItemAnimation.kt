package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Stands in for two library internals under one name: foundation's LazyLayoutItemAnimation (its layer and final offset) and the pointerInput block of material3's expandable() (a press released on the anchor toggles the menu).
 */
class ItemAnimation private constructor(private val controller: ItemController?) : PointerInputEventHandler {
    /** LazyLayoutItemAnimation: the item's layer. */
    @JvmField
    var layer: RenderLayer? = null

    /** LazyLayoutItemAnimation: IntOffset packed, x in the high, y in the low 32 bits. */
    @JvmField
    var finalOffset: Long = 0

    constructor() : this(null)

    /** expandable()'s block for the anchor `type`; kind is the merged-lambda case (1). */
    constructor(type: String, controller: ItemController, kind: Byte) : this(controller)

    override suspend fun PointerInputScope.invoke() {
        val onExpandedChange = controller ?: return
        awaitEachGesture {
            awaitFirstDown(pass = PointerEventPass.Initial)
            if (waitForUpOrCancellation(pass = PointerEventPass.Initial) != null) onExpandedChange.run()
        }
    }
}
