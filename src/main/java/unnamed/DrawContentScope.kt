package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * androidx.compose.ui.graphics.drawscope.ContentDrawScope, under the name its callers use: forwards to the
 * real scope; the code reads the canvas draw scope behind it as the field [canvasScope].
 */
class DrawContentScope(real: ContentDrawScope) : ContentDrawScope by real {
    @JvmField
    val canvasScope: CanvasScope = CanvasScope(real)
}
