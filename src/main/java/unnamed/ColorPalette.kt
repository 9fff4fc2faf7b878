package unnamed

import androidx.compose.material3.ColorScheme

/**
 * androidx.compose.material3.ColorScheme as packed colours: outline; f = primary (cursor, handle,
 * selection), p = surfaceContainer (menu container).
 */
open class ColorPalette(@JvmField val real: ColorScheme) {
    @JvmField
    val outline: Long = real.outline.value.toLong()

    @JvmField
    val f: Long = real.primary.value.toLong()

    @JvmField
    val p: Long = real.surfaceContainer.value.toLong()
}
