package unnamed

import androidx.compose.ui.text.input.EditingBuffer

/** Holds an androidx.compose.ui.text.input.EditingBuffer (its constructor takes a value class). */
class EditingBufferHolder(text: ug, selection: Long) {
    @JvmField val real: EditingBuffer = EditingBuffer(text.real, q64.unpack(selection))

    override fun toString(): String = real.toString()
}
