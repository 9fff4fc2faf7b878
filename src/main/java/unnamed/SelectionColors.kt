package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

/** androidx.compose.foundation.text.selection.TextSelectionColors(handle, background), under the name its callers use; colors are packed longs. */
class SelectionColors(handleColor: Long, backgroundColor: Long) {
    @JvmField
    val colors = TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))
}
