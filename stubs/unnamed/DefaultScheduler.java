package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler: holds the real Dispatchers.Default. */
public final class DefaultScheduler {
    public final CoroutineDispatcher real;

    public DefaultScheduler(CoroutineDispatcher real) {
        this.real = real;
    }
}
