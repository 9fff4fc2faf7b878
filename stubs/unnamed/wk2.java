package unnamed;

import androidx.compose.ui.node.HitTestResult;

/**
 * Stand-in for androidx.compose.ui.node.NodeCoordinator (internal) as the semantics hit test
 * calls it: X0 = the SemanticsSource, V0 = fromParentPosition, e1 = hitTest. The stand-in
 * coordinator has no position of its own and records nothing.
 */
public class wk2 {
    public static HitTestSource X0;

    public long V0(long position) {
        return position;
    }

    public void e1(HitTestSource source, long position, HitTestResult result, int pointerType, boolean isInLayer) {
    }
}
