package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.HitTestResult;

/**
 * Stand-in for androidx.compose.ui.node.NodeCoordinator.HitTestSource (internal): c() = entity
 * type, a(node) = interceptOutOfBoundsChildEvents, n(layoutNode) = shouldHitTestChildren,
 * g(..) = childHitTest; e and k are unidentified members of the same merged interface.
 */
public interface HitTestSource {
    boolean a(Modifier.Node node);

    int c();

    boolean e(Modifier.Node node);

    void g(NodeChainParent layoutNode, long pointerPosition, HitTestResult hitTestResult, int pointerType, boolean isInLayer);

    boolean k(HitTestResult hitTestResult, NodeChainParent layoutNode);

    boolean n(NodeChainParent layoutNode);
}
