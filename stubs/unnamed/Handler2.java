package unnamed;

/** Stands in for the unidentified handler SwitchingTask case 5 installs: the three captured values. */
public final class Handler2 {
    public final StreamObserver observer;
    public final BufferEntry entry;
    public final Watchdog watchdog;

    public Handler2(StreamObserver observer, BufferEntry entry, Watchdog watchdog) {
        this.observer = observer;
        this.entry = entry;
        this.watchdog = watchdog;
    }
}
