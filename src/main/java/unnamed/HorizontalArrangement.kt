package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * androidx.compose.foundation.layout.Arrangement.Horizontal, under the name its callers use: the real
 * arrange forwards to the Java-side arrange(PixelDensity, .., LayoutDir, ..).
 */
interface HorizontalArrangement : Arrangement.Horizontal {
    /** The spacing in dp (getSpacing-D9Ej5fM). */
    fun getMinFlingSpeed(): Float

    /** The spacing in dp, as its callers read it. */
    fun getSpacing(): Float = getMinFlingSpeed()

    fun arrange(density: PixelDensity, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDir, outPositions: IntArray)

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        arrange(PixelDensity.of(this), totalSize, sizes, LayoutDir.of(layoutDirection), outPositions)
    }
}
