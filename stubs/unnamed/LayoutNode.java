package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusTargetNode (internal; decompiled here as LayoutNode): a focus-target modifier node. */
public class LayoutNode extends Node {
}
