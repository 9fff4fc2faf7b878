/*
 * Keeps a scope, id and timestamp with its own EventQueue, and answers the lf1 callbacks a, b and
 * d by posting an EventMessage; the volatile cache fields and pendingEvent are not touched here.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class EventEmitter implements lf1 {

    public final sc1 scope;
    public final Integer id;
    public final Long timestamp;
    public final EventQueue eventQueue;
    public volatile Job cachedJob;
    public volatile Long cachedId;
    public PendingEvent pendingEvent;

    public EventEmitter(sc1 sc, Integer id, Long timestamp) {
        this.scope = sc;
        this.id = id;
        this.timestamp = timestamp;
        this.eventQueue = new EventQueue();
    }

    @Override
    public final void a() {
        // All three callbacks post the same code 3 message with a null payload.
        EventMessage event = new EventMessage(3, null);
        eventQueue.post(event);
    }


    @Override
    public final void b() {
        EventMessage event = new EventMessage(3, null);
        eventQueue.post(event);
    }


    @Override
    public final void d() {
        EventMessage event = new EventMessage(3, null);
        eventQueue.post(event);
    }
}
