package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditingBuffer

/** Holds an androidx.compose.ui.text.input.EditingBuffer (its constructor takes a value class). */
class EditingBufferHolder(text: AnnotatedString, selection: Long) {
    @JvmField val real: EditingBuffer = EditingBuffer(text, q64.unpack(selection))

    override fun toString(): String = real.toString()
}
