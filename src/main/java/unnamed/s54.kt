package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** androidx.compose.ui.text.input.TextFieldValue (final) under its decompiled name: holds the real one. */
class s54(text: AnnotatedString, selection: Long, composition: q64?) {
    @JvmField val real: TextFieldValue = TextFieldValue(text, q64.unpack(selection), composition?.range())

    /** getSelection(), packed. */
    @JvmField val b: Long = q64.pack(real.selection)

    override fun equals(other: Any?): Boolean = other is s54 && real == other.real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
