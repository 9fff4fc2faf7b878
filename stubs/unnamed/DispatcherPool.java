package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for Compose text's FontCacheManagementDispatcher (internal): DEFAULT = Dispatchers.Main. */
public final class DispatcherPool {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getMain();

    private DispatcherPool() {}
}
