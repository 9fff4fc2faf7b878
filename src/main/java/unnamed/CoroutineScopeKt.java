/*
 * Creates a kotlinx CoroutineScope from a context by forwarding to the library's top-level
 * CoroutineScope function.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScopeKt: CoroutineScope(context). */
public final class CoroutineScopeKt {
    private CoroutineScopeKt() {}

    public static CoroutineScope CoroutineScope(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
