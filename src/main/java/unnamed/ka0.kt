package unnamed

import androidx.compose.material3.ColorScheme

/**
 * androidx.compose.material3.ColorScheme under its decompiled name (the final class, wrapped):
 * f = primary (cursor, handle, selection), p = surfaceContainer (menu container), as packed
 * color longs.
 */
class ka0(@JvmField val scheme: ColorScheme) {
    @JvmField
    val f: Long = scheme.primary.value.toLong()

    @JvmField
    val p: Long = scheme.surfaceContainer.value.toLong()
}
