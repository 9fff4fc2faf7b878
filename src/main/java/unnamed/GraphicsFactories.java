/*
 * Static helpers around Android graphics and window-inset constructors: a blend-mode color filter,
 * WindowInsets builders (empty or seeded from existing insets), and a named RenderNode for the
 * edge-effect overscroll. doNothing has an empty body.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class GraphicsFactories {

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void doNothing() {
        // no-op
    }

    public static RenderNode createEdgeRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
