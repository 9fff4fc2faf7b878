package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for an unidentified library queue (or channel) of EventMessage. */
public final class EventQueue {
    private final ConcurrentLinkedQueue<EventMessage> messages = new ConcurrentLinkedQueue<>();

    public void post(EventMessage message) {
        messages.add(message);
    }
}
