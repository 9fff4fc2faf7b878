package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** androidx.compose.ui.text.input.TextFieldValue (final), with its selection packed in a long for Java callers. */
class PackedTextFieldValue(text: AnnotatedString, selection: Long, composition: q64?) {
    @JvmField val real: TextFieldValue = TextFieldValue(text, q64.unpack(selection), composition?.range())

    /** getSelection(), packed. */
    @JvmField val b: Long = q64.pack(real.selection)

    override fun equals(other: Any?): Boolean = other is PackedTextFieldValue && real == other.real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
