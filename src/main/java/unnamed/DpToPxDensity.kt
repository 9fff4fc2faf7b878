package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** An androidx.compose.ui.unit.Density with Dp.toPx() for Java callers: dpToPx(dp) = Dp(dp).toPx(). */
interface DpToPxDensity : Density {
    fun dpToPx(dp: Float): Float = Dp(dp).toPx()

    companion object {
        /** A real Density (e.g. LocalDensity's value) as DpToPxDensity, forwarding every member. */
        @JvmStatic fun wrap(density: Density): DpToPxDensity = density as? DpToPxDensity ?: object : DpToPxDensity, Density by density {}
    }
}
