package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Key under its decompiled name. */
public interface ContextKey extends CoroutineContext.Key {
}
