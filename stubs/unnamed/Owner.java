package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (internal): node = its root focus-target node. */
public class Owner {
    public final LayoutNode node;

    public Owner(LayoutNode node) {
        this.node = node;
    }

    // ---- added for SwitchTask ----
    /** The root focus-target node while it is attached, else null (FocusOwnerImpl.rootFocusNode). */
    public LayoutNode getRoot() {
        return node != null && node.attached ? node : null;
    }

    /** FocusOwnerImpl's reset when focus is lost: the root becomes Active-less (Inactive). */
    public void reset() {
        if (node != null) node.resetFocusState();
    }
}
