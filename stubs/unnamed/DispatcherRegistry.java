package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines.Dispatchers' class init: defaultScheduler = Dispatchers.Default. */
public final class DispatcherRegistry {
    public static final DefaultScheduler defaultScheduler = new DefaultScheduler(Dispatchers.getDefault());

    private DispatcherRegistry() {}
}
