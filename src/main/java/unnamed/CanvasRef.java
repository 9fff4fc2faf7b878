package unnamed;

import androidx.compose.ui.graphics.Canvas;

/** androidx.compose.ui.graphics.Canvas, under the name its callers use: holds the real canvas. */
public final class CanvasRef {
    public final Canvas real;

    public CanvasRef(Canvas real) {
        this.real = real;
    }
}
