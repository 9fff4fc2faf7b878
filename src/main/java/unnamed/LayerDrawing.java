/*
 * Draws a RenderLayer into a draw scope by handing its wrapped graphicsLayer to the library's
 * drawLayer.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

/** androidx.compose.ui.graphics.layer.GraphicsLayerKt. */
public final class LayerDrawing {
    private LayerDrawing() {}

    public static void drawLayer(DrawScope scope, RenderLayer layer) {
        GraphicsLayerKt.drawLayer(scope, layer.graphicsLayer);
    }
}
