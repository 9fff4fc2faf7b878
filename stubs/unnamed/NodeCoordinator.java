package unnamed;

/** Stands in for androidx.compose.ui.node.NodeCoordinator (a Node of the stand-in chain). */
public class NodeCoordinator extends Node {
    public boolean attached;
}
