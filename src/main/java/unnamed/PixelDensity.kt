package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** androidx.compose.ui.unit.Density, under the name its callers use; toPx(dp) = Dp.roundToPx(). */
interface PixelDensity : Density {
    fun toPx(dp: Float): Int = Dp(dp).roundToPx()

    companion object {
        /** The given density as a PixelDensity (wrapped unless it already is one). */
        @JvmStatic
        fun of(density: Density): PixelDensity = density as? PixelDensity ?: Wrapped(density)
    }

    private class Wrapped(val real: Density) : PixelDensity, Density by real
}
