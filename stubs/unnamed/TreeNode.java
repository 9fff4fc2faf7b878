package unnamed;

/** Stands in for androidx.compose.ui.node.LayoutNode (internal) as ZComparator (SortComparator kind 4) reads it: zIndex, then placement order. */
public class TreeNode {
    public final Layout layout = new Layout();
    public int placeOrder = Integer.MAX_VALUE;

    public int placeOrder() {
        return placeOrder;
    }

    /** LayoutNode.layoutDelegate. */
    public static class Layout {
        public final Measure measure = new Measure();
    }

    /** LayoutNodeLayoutDelegate.measurePassDelegate. */
    public static class Measure {
        public float zIndex;
    }

    // ---- added for ActionHandler ----
    /** ComposeUiNode.Companion.getConstructor() (ActionHandler reads TreeNode as ComposeUiNode.Companion). */
    public static final NodeFactory CONSTRUCTOR = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor()::invoke;
}
