package unnamed;

/** Stand-in for androidx.compose.ui.node.NodeChain (internal): e = its outer coordinator. */
public class ee {
    public Object e;
}
