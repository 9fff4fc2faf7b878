package unnamed;

/** Stands in for androidx.compose.runtime.snapshots.SnapshotStateObserver as its read observer sees it: a lock and the current scope map. */
public class ObserverRegistry {
    public final Object lock = new Object();
    public ObservationInfo currentInfo = new ObservationInfo();
}
