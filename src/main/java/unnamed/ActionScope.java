package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under its decompiled name; = ResponseProvider. */
public interface ActionScope extends ResponseProvider {
    static ActionScope of(CoroutineScope scope) {
        if (scope instanceof ActionScope) return (ActionScope) scope;
        return scope::getCoroutineContext;
    }
}
