package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * androidx.compose.foundation.layout.Arrangement.Vertical, under the name its callers use (as
 * HorizontalOrVertical, since its one implementer is both): the real arrange forwards to the
 * Java-side onNestedPreScroll, the spacing to getMinFlingSpeed().
 */
interface VerticalArrangement : Arrangement.HorizontalOrVertical {
    /** The spacing in dp (getSpacing-D9Ej5fM). */
    fun getMinFlingSpeed(): Float

    fun onNestedPreScroll(density: PixelDensity, totalSize: Int, sizes: IntArray, outPositions: IntArray)

    override val spacing: Dp
        get() = Dp(getMinFlingSpeed())

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        onNestedPreScroll(PixelDensity.of(this), totalSize, sizes, outPositions)
    }
}
