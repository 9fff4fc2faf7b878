package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditingBuffer

/** androidx.compose.ui.text.input.EditingBuffer under its decompiled name: holds the real one. */
class ey0(text: AnnotatedString, selection: Long) {
    @JvmField val real: EditingBuffer = EditingBuffer(text, q64.unpack(selection))

    override fun toString(): String = real.toString()
}
