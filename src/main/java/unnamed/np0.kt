package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** androidx.compose.ui.unit.Density under its decompiled name; C(dp) = Dp.toPx(). */
interface np0 : Density {
    fun C(dp: Float): Float = Dp(dp).toPx()

    // ---- added for LoadingIndicators ----
    companion object {
        /** A real Density (e.g. LocalDensity's value) as np0, forwarding every member. */
        @JvmStatic fun wrap(density: Density): np0 = density as? np0 ?: object : np0, Density by density {}
    }
}
