package unnamed;

/**
 * Stands in for compose-ui's internal LayoutNode as the deactivation check sees it: only its
 * deactivated flag. A {@link TreeNode} (ComposeUiNode), as LayoutNode is.
 */
public class UiNode extends TreeNode {
    public boolean isDeactivated;
}
