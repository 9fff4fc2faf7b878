package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Element, under the name its callers use (its key seen as ContextKey). */
public interface ContextElement extends CoroutineContext.Element {
    @Override
    ContextKey getKey();
}
