package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Stand-in for Compose's popup layout helper interface (PopupLayoutHelper-like): screen rect and layout changes. */
public interface PopupLayoutHelper {
    void fillScreenRect(View decorView, Rect rect);

    void onLayoutChanged(PopupLayout layout, int width, int height);
}
