package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/** androidx.compose.ui.node.DelegatableNode under its decompiled name. */
public interface BaseListener extends DelegatableNode {
}
