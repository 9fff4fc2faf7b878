/*
 * Unwraps a CanvasRef to the platform android.graphics.Canvas a Compose canvas draws through, so
 * native drawing calls can use it.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

/** androidx.compose.ui.graphics.AndroidCanvas_androidKt: the android.graphics.Canvas behind a Compose canvas. */
public final class CanvasBridge {
    private CanvasBridge() {}

    public static android.graphics.Canvas toNative(CanvasRef canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas.real);
    }
}
