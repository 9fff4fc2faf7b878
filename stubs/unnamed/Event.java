package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent (internal, final): the changes of one pointer event (kind = getChanges()). */
public final class Event {
    public final EventKind kind;

    public Event(EventKind changes) {
        this.kind = changes;
    }
}
