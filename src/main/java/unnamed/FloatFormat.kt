package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * androidx.compose.ui.geometry.Offset value-class members (on the packed long);
 * Java cannot call the mangled originals (toString-impl, equals-impl0, plus-...).
 */
class FloatFormat {
    companion object {
        /** Offset.toString() of a packed offset. */
        @JvmStatic
        fun format(packed: Long): String = Offset(packed).toString()

        /** Offset equality of two packed offsets. */
        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

        /** Offset.plus of two packed offsets, packed. */
        @JvmStatic
        fun add(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
    }

    // ---- added for ActionHandler, ProxyUriParser, TaskDispatcher: a boxed Offset (the packed
    // long under the three names the copies read) ----
    @JvmField var packedValue: Long = 0L
    @JvmField var packed: Long = 0L
    @JvmField var value: Long = 0L

    constructor()

    constructor(packedValue: Long) {
        this.packedValue = packedValue
        this.packed = packedValue
        this.value = packedValue
    }
}
