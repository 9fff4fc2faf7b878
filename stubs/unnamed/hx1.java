package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

/**
 * Stand-in for androidx.compose.ui.node.LayoutNode as the semantics hit-test source reads it:
 * B0 = its node chain, w() = its collapsed semantics (null when it has none).
 */
public class hx1 {
    public final ee B0 = new ee();
    public SemanticsConfiguration collapsedSemantics;

    public SemanticsConfiguration w() {
        return collapsedSemantics;
    }
}
