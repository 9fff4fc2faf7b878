package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for androidx.compose.ui.node.NodeCoordinator.HitTestSource (internal): c() = entity
 * type, a(node) = interceptOutOfBoundsChildEvents, n(layoutNode) = shouldHitTestChildren,
 * g(..) = childHitTest; e and k are unidentified members of the same merged interface.
 */
public interface uh1 {
    boolean a(Modifier.Node node);

    int c();

    boolean e(Modifier.Node node);

    void g(hx1 layoutNode, long pointerPosition, mi1 hitTestResult, int pointerType, boolean isInLayer);

    boolean k(mi1 hitTestResult, hx1 layoutNode);

    boolean n(hx1 layoutNode);
}
