package unnamed;

import androidx.lifecycle.Lifecycle;

/** androidx.lifecycle.Lifecycle.Event (an enum, so not extendable), under the name its callers use: holds the real event. */
public final class DispatchEvent {
    public final Lifecycle.Event event;

    public DispatchEvent(Lifecycle.Event event) {
        this.event = event;
    }
}
