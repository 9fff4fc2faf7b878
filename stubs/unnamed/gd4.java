package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

/** Stand-in for an unidentified compose node helper: c0(node) invalidates the node's semantics. */
public final class gd4 {
    private gd4() {}

    public static void c0(Object node) {
        if (node instanceof SemanticsModifierNode) {
            SemanticsModifierNodeKt.invalidateSemantics((SemanticsModifierNode) node);
        }
    }

    // ---- added for AppHelperHub: an unidentified node lookup (the node itself stands for its result) ----
    public static Object f0(Object node) {
        return node;
    }

    // ---- added for SubscriptionUpdateService: c(ctx) = CoroutineScope(ctx) ----
    public static kotlinx.coroutines.CoroutineScope c(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
