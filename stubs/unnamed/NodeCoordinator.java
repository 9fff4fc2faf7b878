package unnamed;

/** Stands in for androidx.compose.ui.node.NodeCoordinator. (It should extend the Node stand-in once that name exists.) */
public class NodeCoordinator {
    public boolean attached;
}
