package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Key, under the name its callers use. */
public interface ContextKey extends CoroutineContext.Key {
}
