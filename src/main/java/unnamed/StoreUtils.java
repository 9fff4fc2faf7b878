package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

/** Library statics (merged into one class; one real function a member). */
public final class StoreUtils {
    private StoreUtils() {}

    /** kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation). */
    public static Object launchScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** requireNode(node).density = DelegatableNodeKt.requireLayoutNode(node).getDensity(). */
    public static LayoutInfo requireNode(DelegatableNode node) {
        return new LayoutInfo(Density.of(DelegatableNodeKt.requireLayoutNode(node).getDensity()));
    }

    /** What requireNode reads of the node's layout node. */
    public static final class LayoutInfo {
        public final Density density;

        LayoutInfo(Density density) {
            this.density = density;
        }
    }

    // ---- added for SupplierFactory, SuspendingLambda, SwitchTask ----
    /** Makes the {@link Store} stand-in with the given mode. */
    public static Store createStore(int mode) {
        return new Store(mode);
    }

    /** Sets the store's parent (initParentJob-like). */
    public static void init(Store store, Object parent) {
        store.parent = parent;
    }

    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity) (arguments swapped). */
    public static Object checkArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** The stand-in layout parent of a focus-target node (none: the stand-in tree is flat). */
    public static NodeChainParent findParentNode(LayoutNode node) {
        return null;
    }

    /** CoroutineScopeKt.cancel(scope, cause). */
    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
