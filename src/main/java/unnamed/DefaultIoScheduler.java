/*
 * Holds the shared IO coroutine dispatcher in a static field, read once when the class loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.scheduling.DefaultIoScheduler: {@code INSTANCE} = Dispatchers.getIO(). */
public final class DefaultIoScheduler {
    public static final CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();

    private DefaultIoScheduler() {}
}
