package unnamed

import androidx.compose.ui.text.TextRange

/** androidx.compose.ui.text.TextRange (boxed value class; start and end packed in a long), under the name its callers use. */
class q64(@JvmField val a: Long) {
    /** The real TextRange. */
    fun range(): TextRange = unpack(a)

    override fun equals(other: Any?): Boolean = other is q64 && a == other.a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = range().toString()

    companion object {
        /** TextRange.Zero, packed. */
        @JvmField val b: Long = pack(TextRange.Zero)

        @JvmStatic fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

        @JvmStatic fun unpack(value: Long): TextRange = TextRange((value shr 32).toInt(), (value and 0xFFFFFFFFL).toInt())
    }
}
