package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Element under its decompiled name (its key seen as ContextKey). */
public interface ContextElement extends CoroutineContext.Element {
    @Override
    ContextKey getKey();
}
