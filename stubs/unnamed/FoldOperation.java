package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Stands in for the merged fold lambdas of kotlinx.coroutines.internal.ThreadContextKt:
 * kind 6 countAll, kind 7 findOne, kind 8 updateState.
 */
public final class FoldOperation {
    private final byte kind;

    public FoldOperation(byte kind) {
        this.kind = kind;
    }

    public Object apply(ContextStore store, Object acc, CoroutineContext.Element element) {
        boolean threadElement = element instanceof ThreadContextElement;
        switch (kind) {
            case 6: {
                // the count of thread context elements, or the element itself when it is the only one
                if (!threadElement) return acc;
                int inCount = acc instanceof Integer ? (Integer) acc : 1;
                return inCount == 0 ? new ThreadElement((ThreadContextElement) element, store.context) : inCount + 1;
            }
            case 7:
                // the first thread context element
                if (acc != null) return acc;
                return threadElement ? new ThreadElement((ThreadContextElement) element, store.context) : null;
            case 8: {
                // installs every element's value and keeps the previous one for the restore
                ThreadState state = (ThreadState) acc;
                if (threadElement) {
                    ThreadElement wrapped = new ThreadElement((ThreadContextElement) element, store.context);
                    state.append(wrapped, wrapped.update());
                }
                return state;
            }
            default:
                throw new IllegalStateException("no fold operation of kind " + kind);
        }
    }
}
