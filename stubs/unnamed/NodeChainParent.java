package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

/**
 * Stands in for androidx.compose.ui.node.LayoutNode in an ancestor walk and the semantics hit
 * test: its node chain, parent and collapsed semantics (null when it has none).
 */
public class NodeChainParent {
    public final NodeChain head = new NodeChain();
    public NodeChainParent parent;
    public SemanticsConfiguration collapsedSemantics;

    public NodeChainParent getParent() {
        return parent;
    }

    public SemanticsConfiguration getCollapsedSemantics() {
        return collapsedSemantics;
    }
}
