/*
 * Exposes Compose's layout-node constructor as a NodeFactory by binding its invoke once.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion: layoutNodeFactory = its Constructor. */
public final class Nodes {
    public static final NodeFactory layoutNodeFactory = ComposeUiNode.Companion.getConstructor()::invoke;

    private Nodes() {}
}
