package unnamed

import androidx.compose.ui.layout.Placeable

/** androidx.compose.ui.layout.Placeable, under the name its callers use: the real one with its size as fields. */
class PlaceableItem(@JvmField val real: Placeable) {
    @JvmField val width: Int = real.width
    @JvmField val height: Int = real.height
}
