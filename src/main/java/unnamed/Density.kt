package unnamed

import androidx.compose.ui.unit.dp

/**
 * androidx.compose.ui.unit.Density, under the name its callers use: roundToPx(dp) is the mangled
 * `Dp.roundToPx()` (roundToPx-0680j_4), which Java cannot call; of(d) views a real density as one.
 */
interface Density : androidx.compose.ui.unit.Density {
    fun roundToPx(dp: Float): Int = dp.dp.roundToPx()

    companion object {
        @JvmStatic
        fun of(real: androidx.compose.ui.unit.Density): Density =
            real as? Density ?: object : Density {
                override val density: Float get() = real.density
                override val fontScale: Float get() = real.fontScale
            }
    }
}
