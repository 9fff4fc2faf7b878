package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

/**
 * androidx.compose.ui.node.DrawModifierNode, under the name its callers use: the runtime's draw call hands
 * its ContentDrawScope on wrapped as a {@link DrawContentScope}.
 */
public interface DrawNode extends DrawModifierNode {
    void draw(DrawContentScope scope);

    @Override
    default void draw(ContentDrawScope scope) {
        draw(scope instanceof DrawContentScope ? (DrawContentScope) scope : new DrawContentScope(scope));
    }
}
