/*
 * Offers GlobalScope as a singleton scope for callers that launch work tied to no screen.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines.GlobalScope, under the name its callers use: forwards to GlobalScope.INSTANCE. */
public final class GlobalCoroutineScope implements CoroutineScope {
    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    private GlobalCoroutineScope() {}

    @Override
    public CoroutineContext getCoroutineContext() {
        // GlobalScope's context is empty, so launched coroutines have no parent Job to cancel
        // them.
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
