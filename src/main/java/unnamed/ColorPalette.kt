package unnamed

import androidx.compose.material3.ColorScheme

/** androidx.compose.material3.ColorScheme under its decompiled name: outline is its packed colour. */
class ColorPalette(@JvmField val real: ColorScheme) {
    @JvmField
    val outline: Long = real.outline.value.toLong()
}
