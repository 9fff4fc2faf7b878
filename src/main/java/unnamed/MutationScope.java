/*
 * Each instance owns its own Mutex, created unlocked, and every Mutex method forwards to it, so
 * the lock state lives in that one instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** kotlinx.coroutines.sync.Mutex, under the name its callers use: new MutationScope() = Mutex(locked = false). */
public final class MutationScope implements Mutex {
    private final Mutex real = MutexKt.Mutex(false);

    @Override
    public boolean isLocked() {
        return real.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        return real.tryLock(owner);
    }

    /**
     * As a compiled suspend call, returns the coroutine-suspended marker while waiting; the
     * continuation resumes once the lock is held.
     */
    @Override
    public Object lock(Object owner, Continuation continuation) {
        return real.lock(owner, continuation);
    }

    @Override
    public SelectClause2 getOnLock() {
        return real.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return real.holdsLock(owner);
    }

    /**
     * Unlocking a mutex that is not locked makes the underlying Mutex throw IllegalStateException.
     */
    @Override
    public void unlock(Object owner) {
        real.unlock(owner);
    }
}
