package unnamed;

import androidx.collection.MutableLongList;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.ArrayList;

/**
 * Stand-in for androidx.compose.ui.input.pointer.Node (a hit-path node, internal): its target
 * modifier node, the pointer ids it tracks, retained = isIn; prepare = buildCache, handle =
 * dispatchMainEventPass, handleFinal = dispatchFinalEventPass, cancel = dispatchCancel, register =
 * removeInvalidPointerIdsAndChanges, finish = cleanUpHits. Events go to the target when it is a
 * PointerInputModifierNode (PointerDelivery); positions are not converted to local coordinates.
 */
public final class Subscription extends ListenerGroup {
    public final Attachable target;
    public final MutableLongList pointerIds = new MutableLongList(2);
    public boolean retained;
    private final MutableLongList relevantIds = new MutableLongList(2);
    private final ArrayList<PointerInputChange> relevantChanges = new ArrayList<>();

    public Subscription(Attachable target) {
        this.target = target;
    }

    @Override
    public boolean prepare(EventKind changes, DispatchOwner parentCoordinates, Event event, boolean isInBounds) {
        super.prepare(changes, parentCoordinates, event, isInBounds);
        // As in the library, a detached node, a node with changes and one just emptied all count as changed.
        if (!target.attached) return true;
        relevantIds.clear();
        relevantChanges.clear();
        for (int i = 0; i < changes.size(); i++) {
            long id = changes.keyAt(i);
            if (pointerIds.contains(id)) {
                relevantIds.add(id);
                relevantChanges.add(changes.valueAt(i));
            }
        }
        if (relevantChanges.isEmpty()) {
            pointerIds.clear();
            children.clear();
        }
        return true;
    }

    /** Initial pass to the target, then the children, then the main pass; false when nothing is for this node. */
    public boolean handle(Event event, boolean isInBounds) {
        if (relevantChanges.isEmpty() || !target.attached) return false;
        PointerDelivery.deliver(target, relevantChanges, PointerEventPass.Initial);
        if (target.attached) {
            for (int i = 0; i < children.size; i++) {
                ((Subscription) children.content[i]).handle(event, isInBounds);
            }
        }
        PointerDelivery.deliver(target, relevantChanges, PointerEventPass.Main);
        return true;
    }

    /** Final pass to the target, then the children. */
    public boolean handleFinal(Event event) {
        if (relevantChanges.isEmpty() || !target.attached) return false;
        PointerDelivery.deliver(target, relevantChanges, PointerEventPass.Final);
        if (target.attached) {
            for (int i = 0; i < children.size; i++) {
                ((Subscription) children.content[i]).handleFinal(event);
            }
        }
        return true;
    }

    /** Children first, then the target's onCancelPointerInput; the cached changes are dropped. */
    public void cancel() {
        for (int i = 0; i < children.size; i++) {
            ((Subscription) children.content[i]).cancel();
        }
        PointerDelivery.cancel(target);
        relevantIds.clear();
        relevantChanges.clear();
    }

    /** Drops pointerId here and below unless this node is on hitPath, the nodes the pointer hit. */
    public void register(long pointerId, ArrayStack hitPath) {
        if (pointerIds.contains(pointerId) && !hitPath.contains(this)) {
            pointerIds.remove(pointerId);
            int i = relevantIds.indexOf(pointerId);
            if (i >= 0) {
                relevantIds.removeAt(i);
                relevantChanges.remove(i);
            }
        }
        for (int i = 0; i < children.size; i++) {
            ((Subscription) children.content[i]).register(pointerId, hitPath);
        }
    }

    /** Released pointers are forgotten; the node is no longer marked as hit. */
    @Override
    public void finish(Event event) {
        super.finish(event);
        for (int i = 0; i < relevantChanges.size(); i++) {
            if (!relevantChanges.get(i).getPressed()) pointerIds.remove(relevantIds.get(i));
        }
        retained = false;
        relevantIds.clear();
        relevantChanges.clear();
    }
}
