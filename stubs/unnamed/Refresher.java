package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the merged lambda (kind 27) that HitPathTracker sets as a node's detached listener: removes the node from the tracker. */
public final class Refresher implements Function0 {
    private final EventDispatcher tracker;
    private final Attachable node;
    private final byte kind;

    public Refresher(EventDispatcher tracker, Attachable node, byte kind) {
        this.tracker = tracker;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        tracker.removeFromAll(node);
        return Unit.INSTANCE;
    }
}
