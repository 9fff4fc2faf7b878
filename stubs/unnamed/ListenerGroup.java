package unnamed;

/**
 * Stand-in for androidx.compose.ui.input.pointer.NodeParent (HitPathTracker's root, internal): its
 * child Subscriptions, a scratch stack, prepare = buildCache and finish = cleanUpHits.
 */
public class ListenerGroup {
    public final ObjectList children = new ObjectList();
    public final ArrayStack stack = new ArrayStack();

    /** Every child picks its changes out of changes; true when any child has something to dispatch. */
    public boolean prepare(EventKind changes, DispatchOwner parentCoordinates, Event event, boolean isInBounds) {
        boolean changed = false;
        for (int i = 0; i < children.size; i++) {
            changed = ((Subscription) children.content[i]).prepare(changes, parentCoordinates, event, isInBounds) || changed;
        }
        return changed;
    }

    /** Children clean up after the event; a child left with no pointer ids is dropped. */
    public void finish(Event event) {
        for (int i = children.size - 1; i >= 0; i--) {
            Subscription child = (Subscription) children.content[i];
            child.finish(event);
            if (child.pointerIds.isEmpty()) children.removeAt(i);
        }
    }
}
