package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Stands in for androidx.compose.runtime.snapshots.SnapshotStateObserver's change queue:
 * pendingChanges (null, one Set, or a List of Sets), shouldSchedule() and the scheduler that
 * runs the DeferredTask which hands the drained changes to the listener.
 */
public class ChangeCollector {
    public final AtomicReference pendingChanges = new AtomicReference();
    public final Scheduler scheduler;
    private final Consumer<Set> onChanged;
    private boolean sendingNotifications;

    public ChangeCollector(Scheduler scheduler, Consumer<Set> onChanged) {
        this.scheduler = scheduler;
        this.onChanged = onChanged;
    }

    /** True when changes are pending and no notification run is scheduled yet. */
    public synchronized boolean shouldSchedule() {
        if (sendingNotifications || pendingChanges.get() == null) {
            return false;
        }
        sendingNotifications = true;
        return true;
    }

    /** Drains every pending set to the listener (the DeferredTask body). */
    public void sendNotifications() {
        while (true) {
            Object pending = pendingChanges.getAndSet(null);
            if (pending == null) {
                break;
            }
            if (pending instanceof Set) {
                onChanged.accept((Set) pending);
            } else {
                for (Object set : (Collection) pending) {
                    onChanged.accept((Set) set);
                }
            }
        }
        synchronized (this) {
            sendingNotifications = false;
        }
    }

    /** onChangedExecutor. */
    public interface Scheduler {
        void post(Runnable task);
    }
}
