package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusTargetNode (internal; named LayoutNode here): a focus-target modifier node. */
public class LayoutNode extends Node {

    // ---- added for SwitchTask ----
    public boolean attached;
    public final NodeCoordinator coordinator = new NodeCoordinator();
    private FocusState focusState = FocusState.Inactive;

    public FocusState getFocusState() {
        return focusState;
    }

    public void setFocusState(FocusState focusState) {
        this.focusState = focusState;
    }

    /** FocusTargetNode.resetFocusState: back to Inactive. */
    public void resetFocusState() {
        focusState = FocusState.Inactive;
    }

    /** The focus-target node an owner holds (stand-in for the internal LayoutNode lookup). */
    public static LayoutNode fromOwner(Object owner) {
        if (owner instanceof LayoutNode) return (LayoutNode) owner;
        if (owner instanceof Owner) return ((Owner) owner).node;
        return null;
    }
}
