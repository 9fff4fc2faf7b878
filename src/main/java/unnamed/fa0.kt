package unnamed

import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color.Companion constants (as raw longs) under their decompiled holder name. */
object fa0 {
    /** Color.Transparent. */
    @JvmField val f: Long = Color.Transparent.value.toLong()
    /** Color.Unspecified. */
    @JvmField val g: Long = Color.Unspecified.value.toLong()
}
