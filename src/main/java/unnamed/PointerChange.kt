package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

/** androidx.compose.ui.input.pointer.PointerInputChange, under the name its callers use. */
typealias PointerChange = PointerInputChange

/** androidx.compose.ui.input.pointer.changedToUp. */
fun isReleased(change: PointerChange): Boolean = change.changedToUp()
