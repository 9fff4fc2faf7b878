package unnamed

import androidx.compose.ui.text.AnnotatedString

/** androidx.compose.ui.text.AnnotatedString (final) under its decompiled name: holds the real one. */
class ug(@JvmField val real: AnnotatedString) {
    override fun equals(other: Any?): Boolean = other is ug && real == other.real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
