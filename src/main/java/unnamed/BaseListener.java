package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/** androidx.compose.ui.node.DelegatableNode, under the name its callers use. */
public interface BaseListener extends DelegatableNode {
}
