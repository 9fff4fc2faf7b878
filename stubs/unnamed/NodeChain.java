package unnamed;

/** Stands in for androidx.compose.ui.node.NodeChain: its head node and outer coordinator. */
public class NodeChain {
    public Object node;
    public Object coordinator;
}
