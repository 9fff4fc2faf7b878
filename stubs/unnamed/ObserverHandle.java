package unnamed;

import androidx.compose.runtime.SnapshotFlowManager;
import androidx.lifecycle.LifecycleObserver;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Stand-in for androidx.compose.runtime.SnapshotFlowManagerImpl (internal), over the real public
 * SnapshotFlowManager: unregister(ch) = reportSnapshotFlowCancellation, dispose() = dispose.
 * A LifecycleObserver too, for its other (lifecycle observer) use.
 */
public abstract class ObserverHandle implements LifecycleObserver {
    final SnapshotFlowManager real = new SnapshotFlowManager();

    public void unregister(SendChannel channel) {
        real.reportSnapshotFlowCancellation$runtime(channel);
    }

    public void dispose() {
        real.dispose();
    }
}
