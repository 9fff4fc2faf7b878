package unnamed;

import androidx.compose.ui.node.HitTestResult;

/**
 * Stands in for androidx.compose.ui.node.NodeCoordinator (a Node of the stand-in chain). For the
 * semantics hit test: SemanticsSource, fromParentPosition and hitTest; the stand-in coordinator
 * has no position of its own and records nothing.
 */
public class NodeCoordinator extends Node {
    public static HitTestSource SemanticsSource;

    public boolean attached;

    public long fromParentPosition(long position) {
        return position;
    }

    public void hitTest(HitTestSource source, long position, HitTestResult result, int pointerType, boolean isInLayer) {
    }
}
