package unnamed;

/** Stand-in for a camera2-pipe graph listener entry: the listener and the target it reports. */
public class ListenerEntry {
    public final Listener listener;
    private final Object target;

    public ListenerEntry(Listener listener, Object target) {
        this.listener = listener;
        this.target = target;
    }

    public Object target() {
        return target;
    }

    /** GraphState listener. */
    public interface Listener {
        void onStateChanged(Object target, GraphStatus state);
    }
}
