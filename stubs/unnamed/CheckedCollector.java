package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx.coroutines.flow.internal.SafeCollector as far as the context check reads it: its collectContext. */
public class CheckedCollector {
    public final CollectContext collectContext;

    public CheckedCollector(CoroutineContext context) {
        this.collectContext = new CollectContext(context);
    }

    /** The collector's context, looked up by key. */
    public static final class CollectContext {
        public final CoroutineContext context;

        public CollectContext(CoroutineContext context) {
            this.context = context;
        }

        public ContextElement get(ContextKey key) {
            return (ContextElement) context.get(key);
        }
    }
}
