package unnamed

import androidx.compose.ui.graphics.Color

/** Compose Color value-class equality (Color.equals-impl0, mangled) under its decompiled holder name. */
class UnsignedLongs {
    companion object {
        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
    }
}
