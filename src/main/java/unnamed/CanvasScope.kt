package unnamed

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * androidx.compose.ui.graphics.drawscope.CanvasDrawScope, under the name its callers use, as far as the
 * code reads it: the draw context (a field here), whose transform (a field too) moves the canvas.
 */
class CanvasScope(scope: DrawScope) {
    @JvmField
    val drawContext: Context = Context(scope.drawContext)

    /** The scope's DrawContext with its transform as a field. */
    class Context(context: DrawContext) {
        @JvmField
        val transform: Any = CanvasTransform(context.transform)
    }
}
