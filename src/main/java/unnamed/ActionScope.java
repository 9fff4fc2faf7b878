package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope, under the name its callers use; = ResponseProvider. */
public interface ActionScope extends ResponseProvider {
    static ActionScope of(CoroutineScope scope) {
        if (scope instanceof ActionScope) return (ActionScope) scope;
        return scope::getCoroutineContext;
    }
}
