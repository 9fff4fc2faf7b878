/*
 * Converts a BoundsRect to an android.graphics.RectF by handing its rect field to Compose's
 * toAndroidRectF.
 */
package unnamed;

import android.graphics.RectF;
import androidx.compose.ui.graphics.RectHelper_androidKt;

/** androidx.compose.ui.graphics.RectHelper_androidKt. */
public final class RectConversions {
    private RectConversions() {}

    public static RectF toRectF(BoundsRect rect) {
        return RectHelper_androidKt.toAndroidRectF(rect.rect);
    }
}
