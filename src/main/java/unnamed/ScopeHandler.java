package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** kotlinx.coroutines.CoroutineExceptionHandler under its decompiled name. */
public interface ScopeHandler extends CoroutineExceptionHandler {
}
