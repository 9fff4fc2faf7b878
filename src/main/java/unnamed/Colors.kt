package unnamed

import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color value-class members (on the packed long). */
class Colors {
    companion object {
        /** Read of Color.Companion left by class initialisation; carries nothing. */
        @JvmField
        val marker: Int = 0

        /** Color.toString() of a packed colour. */
        @JvmStatic
        fun format(packed: Long): String = Color(packed.toULong()).toString()
    }
}
