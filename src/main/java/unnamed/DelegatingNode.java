package unnamed;

/** androidx.compose.ui.node.DelegatingNode, under the name its callers use. */
public abstract class DelegatingNode extends androidx.compose.ui.node.DelegatingNode {
}
