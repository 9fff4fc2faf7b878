package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope, under the name its callers use: holds the real
 * scope; getSize() is the packed Size (its real getter is mangled), getDrawContext().getCanvas()
 * the canvas.
 */
class DrawingScope(@JvmField val real: DrawScope) {
    /** DrawContext seen through its canvas. */
    class Context(private val scope: DrawScope) {
        fun getCanvas(): CanvasRef = CanvasRef(scope.drawContext.canvas)
    }

    fun getDrawContext(): Context = Context(real)

    fun getSize(): Long = real.size.packedValue
}
