package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Node, under the name its callers use. */
public abstract class Node extends Modifier.Node {

    // ---- added for SwitchTask: what the stand-in node chain records of a node ----
    /** Stands in for Modifier.Node.aggregateChildKindSet (internal). */
    public int aggregateMask;
    /** Stands in for Modifier.Node.kindSet (internal). */
    public int kindSet;
    /** Stands in for Modifier.Node.child (internal). */
    public Node child;
}
