package unnamed;

/** Stand-in for the applier's node type (androidx.compose.ui.node.LayoutNode), named only by a leftover cast. */
public interface ScopeRef {
}
