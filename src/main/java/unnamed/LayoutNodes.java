/*
 * Holds the start horizontal alignment and the same four ComposeUiNode setters as LayoutConstants,
 * each fetched once when this class loads.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** androidx.compose.ui.node.ComposeUiNode.Companion setters and Alignment.Companion.getStart(). */
public final class LayoutNodes {
    public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * Sets the resolved composition locals on the node from the current local map.
     */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private LayoutNodes() {}
}
