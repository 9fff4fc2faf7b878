package unnamed;

import androidx.compose.ui.geometry.Rect;

/** androidx.compose.ui.geometry.Rect, under the name its callers use (the final class, wrapped). */
public final class BoundsRect {
    public final Rect rect;

    public BoundsRect(Rect rect) {
        this.rect = rect;
    }

    public BoundsRect(float left, float top, float right, float bottom) {
        this(new Rect(left, top, right, bottom));
    }
}
