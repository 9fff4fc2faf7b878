package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines.CoroutineScope, under the name its callers use; getResponse() and context() are
 * getCoroutineContext(). {@link #of} views a real scope as one.
 */
public interface ResponseProvider extends CoroutineScope {
    default CoroutineContext getResponse() {
        return getCoroutineContext();
    }

    default CoroutineContext context() {
        return getCoroutineContext();
    }

    static ResponseProvider of(CoroutineScope scope) {
        if (scope instanceof ResponseProvider) return (ResponseProvider) scope;
        return scope::getCoroutineContext;
    }
}
