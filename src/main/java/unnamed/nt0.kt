package unnamed

import androidx.compose.ui.unit.Dp

/** androidx.compose.ui.unit.Dp (boxed value class) under its decompiled name. */
class nt0(@JvmField val a: Float) {
    override fun equals(other: Any?): Boolean = other is nt0 && Dp(a) == Dp(other.a)
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = Dp(a).toString()

    companion object {
        /** Dp.equals-impl0(a, b). */
        @JvmStatic fun b(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

        /** Dp.equals-impl0(a, b). */
        @JvmStatic fun isEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

        /** Dp.toString-impl(value). */
        @JvmStatic fun toDisplayString(value: Float): String = Dp(value).toString()
    }
}
