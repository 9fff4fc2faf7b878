package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.CoroutineContext, under the name its callers use: wraps the real context. Its fold
 * takes the operation first and hands the operation this context, so that the thread context
 * elements it finds can be restored and updated against it.
 */
public final class ContextStore {
    public final CoroutineContext context;

    public ContextStore(CoroutineContext context) {
        this.context = context;
    }

    public Object fold(FoldOperation operation, Object initial) {
        return context.fold(initial, (acc, element) -> operation.apply(this, acc, element));
    }
}
