package unnamed;

/** androidx.compose.ui.node.DelegatingNode under its decompiled name. */
public abstract class DelegatingNode extends androidx.compose.ui.node.DelegatingNode {
}
