package unnamed

import androidx.compose.ui.unit.Dp

/** A boxed androidx.compose.ui.unit.Dp, with the Dp value-class helpers Java cannot call by name. */
class BoxedDp(@JvmField val a: Float) {
    override fun equals(other: Any?): Boolean = other is BoxedDp && Dp(a) == Dp(other.a)
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = Dp(a).toString()

    companion object {
        /** Dp.equals-impl0(a, b). */
        @JvmStatic fun isEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

        /** Dp.toString-impl(value). */
        @JvmStatic fun toDisplayString(value: Float): String = Dp(value).toString()
    }
}
