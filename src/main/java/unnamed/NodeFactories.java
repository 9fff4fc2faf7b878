package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** androidx.compose.ui.node.ComposeUiNode.Companion node constructors, under a name its callers use. */
public final class NodeFactories {
    /** ComposeUiNode.Companion.getConstructor(). */
    public static final Function0 NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0 LAYOUT = NODE_FACTORY;

    private NodeFactories() {}
}
