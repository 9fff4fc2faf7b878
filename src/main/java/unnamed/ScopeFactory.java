/*
 * Creates a CoroutineScope from a context through kotlinx.coroutines' CoroutineScope factory,
 * which adds a Job when the context has none.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScopeKt (= CoroutineScopeKt): CoroutineScope(context). */
public final class ScopeFactory {
    private ScopeFactory() {}

    public static CoroutineScope create(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
