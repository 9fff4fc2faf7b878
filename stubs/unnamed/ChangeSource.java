package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stands in for androidx.work BroadcastReceiverConstraintTracker as TaggedReceiver drives it:
 * trackerType is the kind tag (0 battery charging, 1 battery not low, else storage not low);
 * setState stores the state and tells the listeners when it changed.
 */
public class ChangeSource {
    public final int trackerType;
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    private Object state;

    public ChangeSource(int trackerType, Object initialState) {
        this.trackerType = trackerType;
        this.state = initialState;
    }

    public synchronized Object getState() {
        return state;
    }

    public void setState(Object newState) {
        List<Consumer<Object>> snapshot;
        synchronized (this) {
            if (java.util.Objects.equals(state, newState)) {
                return;
            }
            state = newState;
            snapshot = new ArrayList<>(listeners);
        }
        for (Consumer<Object> listener : snapshot) {
            listener.accept(newState);
        }
    }

    public synchronized void addListener(Consumer<Object> listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Consumer<Object> listener) {
        listeners.remove(listener);
    }
}
