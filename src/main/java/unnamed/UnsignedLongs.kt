package unnamed

import androidx.compose.ui.graphics.Color

/** Compose Color value-class equality (Color.equals-impl0, mangled). */
class UnsignedLongs {
    companion object {
        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
    }
}
