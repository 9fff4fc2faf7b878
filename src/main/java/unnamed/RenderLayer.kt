package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * androidx.compose.ui.graphics.layer.GraphicsLayer, under the name its callers use: wraps the real layer.
 * The code reads topLeft as a field, so it holds the layer's top-left (IntOffset packed, x in the
 * high and y in the low 32 bits) as of the wrapping.
 */
class RenderLayer(@JvmField val graphicsLayer: GraphicsLayer) {
    @JvmField
    val topLeft: Long = graphicsLayer.topLeft.let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }
}
