package unnamed;

/** Stand-in for an unidentified library type of EventEmitter.pendingEvent (never set there). */
public final class PendingEvent {
}
