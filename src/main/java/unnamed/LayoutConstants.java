/*
 * Keeps library values that are read once when the class loads: the centred vertical alignment for
 * rows and the four ComposeUiNode setters applied when a layout node is emitted.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** androidx.compose.ui.node.ComposeUiNode.Companion setters and Alignment.Companion values. */
public final class LayoutConstants {
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
    /**
     * Each setter is a Function2 that takes the node and the new value.
     */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private LayoutConstants() {}
}
