package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** androidx.compose.ui.unit.Density under its decompiled name; C(dp) = Dp.toPx(). */
interface np0 : Density {
    fun C(dp: Float): Float = Dp(dp).toPx()
}
