package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** androidx.compose.ui.node.ModifierNodeElement, under the name its callers use, for nodes that are {@link AttachableNode}s. */
public abstract class NodeElement extends ModifierNodeElement<AttachableNode> {
}
