package unnamed;

/** Stands in for androidx.compose.ui.node.LayoutNode in an ancestor walk: its node chain and parent. */
public class NodeChainParent {
    public final NodeChain head = new NodeChain();
    public NodeChainParent parent;

    public NodeChainParent getParent() {
        return parent;
    }
}
