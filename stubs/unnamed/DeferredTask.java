package unnamed;

/** Stands in for the merged Runnable (kind 10) that runs SnapshotStateObserver.sendNotifications. */
public final class DeferredTask implements Runnable {
    public final ChangeCollector collector;
    public final byte kind;

    public DeferredTask(ChangeCollector collector, byte kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void run() {
        collector.sendNotifications();
    }
}
