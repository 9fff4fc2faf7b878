package unnamed;

/** Stands in for compose-ui's internal LayoutNode as the deactivation check sees it: only its deactivated flag. */
public class UiNode {
    public boolean isDeactivated;
}
