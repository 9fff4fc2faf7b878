package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader: dispatcher = the real Dispatchers.Main. */
public final class MainDispatcherLoader {
    public static final MainDispatcher dispatcher = new MainDispatcher(Dispatchers.getMain());

    private MainDispatcherLoader() {}
}
