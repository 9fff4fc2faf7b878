package unnamed

import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color.Companion constants (as raw longs). */
object ColorConstants {
    /** Color.Transparent. */
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    /** Color.Unspecified. */
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}
