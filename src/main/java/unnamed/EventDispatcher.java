/*
 * Keeps a tree of subscriptions under a root listener group and routes events through it.
 * attachAll merges a path of attachable targets into the tree. It reuses matching nodes level by
 * level and records, per owner id, the subscriptions along that path. It then hands each recorded
 * path to every top-level subscription. dispatch runs two handling passes over the top level while
 * the dispatching flag is set. It then replays removals, a refresh and a cleanup that were
 * requested during the passes, since refresh and removeFromAll only queue themselves while
 * dispatching.
 */
package unnamed;

import java.util.List;

public final class EventDispatcher {
    /**
     * True only from the successful prepare check until both handling passes and finish have run;
     * refresh and removeFromAll check it to defer their work.
     */
    public boolean dispatching;
    /**
     * These three flags record work requested during dispatch; dispatch clears each one before
     * doing the matching work.
     */
    public boolean pendingRefresh;
    public boolean pendingCleanup;
    public boolean pendingRemovals;
    public final DispatchOwner owner;
    /**
     * Attachables whose removal was requested during a dispatch, replayed in the order added and
     * then cleared.
     */
    public final ArrayStack deferredRemoves;
    public final ListenerGroup listeners;
    /**
     * Per owner id, the subscriptions matched or created along the current path; attachAll fills
     * it and always clears it before returning.
     */
    public final LongKeyMap keyedListeners;

    public EventDispatcher(DispatchOwner dispatchOwner) {
        this.owner = dispatchOwner;
        this.deferredRemoves = new ArrayStack();
        this.listeners = new ListenerGroup();
        this.keyedListeners = new LongKeyMap(10);
    }

    /**
     * Each attached target goes one level deeper, because parent moves to the matched or new
     * subscription; detached targets are skipped and parent stays put. Example: with root→A→B, the
     * path [A, C] reuses A, marks it retained and adds the id, finds no C under A, and creates C
     * as A's child.
     */
    public final void attachAll(long ownerId, List targets, boolean index) {
        ListenerGroup parent;
        ListenerGroup root = parent = this.listeners;
        LongKeyMap keyedListeners = this.keyedListeners;
        int i = 0;
        int size = targets.size();
        boolean hasObj = true;
        while (i < size) {
            Attachable target = (Attachable) targets.get(i);
            if (target.attached) {
                // Only attached targets get a detach listener and a node in the tree.
                target.detachListener = new Refresher(this, target, (byte) 27);
                Subscription sub;
                found: {
                    if (hasObj) {
                        ObjectList list = parent.children;
                        Object[] objects = list.content;
                        int n = list.size;
                        Object obj = null;
                        for (int j = 0; j < n; j++) {
                            obj = objects[j];
                            Subscription s = (Subscription) obj;
                            if (s.target.equals(target)) {
                                break;
                            }
                            obj = null;
                        }
                        sub = (Subscription) obj;
                        if (sub != null) {
                            sub.retained = true;
                            sub.pointerIds.add(ownerId);
                            // With index false nothing is recorded, and the loop after the walk is
                            // skipped.
                            if (index) {
                                ArrayStack path = (ArrayStack) keyedListeners.get(ownerId);
                                if (path == null) {
                                    path = new ArrayStack();
                                    keyedListeners.put(ownerId, path);
                                }
                                path.add(sub);
                            }
                            break found;
                        }
                        // once a level has no match, all deeper levels are new
                        hasObj = false;
                    }
                    sub = new Subscription(target);
                    sub.pointerIds.add(ownerId);
                    if (index) {
                        ArrayStack path = (ArrayStack) keyedListeners.get(ownerId);

                        if (path == null) {
                            path = new ArrayStack();
                            keyedListeners.put(ownerId, path);
                        }

                        path.add(sub);
                    }

                    parent.children.add(sub);
                }
                parent = sub;
            }
            ++i;
        }
        // Each recorded id and path is passed to every top-level subscription's register, not only
        // to the subscription where the path starts.
        if (index) {
            long[] elements = keyedListeners.keys;
            Object[] events = keyedListeners.values;
            long[] ctrl = keyedListeners.metadata;
            int lastGroup = ctrl.length - 2;
            if (lastGroup >= 0) {
                int j = 0;
                // walk the occupied slots of each control-byte group
                while (true) {
                    long groupSlots = ctrl[j];
                    // A group is skipped only when the high-bit test matches for all eight control
                    // bytes, so no slot in it is live; the decimal constant is the same high-bit
                    // pattern. Live slots have a control byte below 128, as the inner test checks.
                    if ((~groupSlots << 7 & groupSlots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before lastGroup and 7 for lastGroup itself:
                        // with j equal to lastGroup, ~0 is -1 and its top bit gives 1.
                        int slotCount = 8 - (~(j - lastGroup) >>> 31);
                        for (int k = 0; k < slotCount; ++k) {
                            if ((255L & groupSlots) < 128L) {
                                int slotIndex = (j << 3) + k;
                                long id = elements[slotIndex];
                                ArrayStack src = (ArrayStack) events[slotIndex];
                                ObjectList subList = root.children;
                                Object[] subArr = subList.content;
                                int subCount = subList.size;
                                for (int m = 0; m < subCount; ++m) {
                                    Subscription sub = (Subscription) subArr[m];
                                    sub.register(id, src);
                                }
                            }
                            // The shift brings the next slot's control byte into the low 8 bits
                            // for the below-128 test.
                            groupSlots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (j == lastGroup) {
                        break;
                    }
                    ++j;
                }
            }
        }
        keyedListeners.clear();
    }

    /**
     * Returns false, and leaves every flag unchanged, when the group's prepare rejects the event.
     * Otherwise it returns true if any subscription reported handling in either pass; neither loop
     * stops early, so every subscription sees the event in both passes.
     */
    public final boolean dispatch(Event event, boolean prevHandled) {
        ListenerGroup groups = this.listeners;
        ArrayStack deferredRemoves = this.deferredRemoves;
        ObjectList list = groups.children;
        if (!groups.prepare((EventKind) event.kind, this.owner, event, prevHandled)) {
            return false;
        }
        this.dispatching = true;
        Object[] objArray = list.content;
        int n = list.size;
        boolean handled = false;
        for (int i = 0; i < n; i++) {
            Object o = objArray[i];
            Subscription s = (Subscription) o;
            if (!s.handle(event, prevHandled) && !handled) {
                handled = false;
            } else {
                handled = true;
            }
        }
        Object[] objs = list.content;
        int m = list.size;
        boolean updated = false;
        for (int i = 0; i < m; i++) {
            Object obj = objs[i];
            Subscription sourceSub = (Subscription) obj;
            boolean consumedOther = sourceSub.handleFinal(event);
            if (!consumedOther && !updated) {
                updated = false;
            } else {
                updated = true;
            }
        }
        groups.finish(event);
        boolean both = (updated || handled);
        // Cleared before the replay so that removeFromAll and refresh act at once instead of
        // queueing again.
        this.dispatching = false;
        int k;
        // Deferred removals run before a deferred refresh, and the cleanup then empties the
        // top-level list last.
        if (this.pendingRemovals) {
            this.pendingRemovals = false;
            int i = deferredRemoves.size;
            for (k = 0; k < i; ++k) {
                this.removeFromAll((Attachable) deferredRemoves.get(k));
            }
            deferredRemoves.clear();
        }
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            this.refresh();
        }
        if (this.pendingCleanup) {
            this.pendingCleanup = false;
            groups.children.clear();
        }
        return both;
    }

    /**
     * Cancels every top-level subscription, then empties the list, unless a cleanup is already
     * pending, in which case dispatch's cleanup step clears it.
     */
    public final void refresh() {
        if (this.dispatching) {
            this.pendingRefresh = true;
            return;
        }
        ListenerGroup listeners = this.listeners;
        ObjectList list = listeners.children;
        Object[] objArray = list.content;
        int n = list.size;
        for (int i = 0; i < n; i++) {
            ((Subscription) objArray[i]).cancel();
        }
        if (this.pendingCleanup) {
            this.pendingCleanup = true;
            return;
        }
        listeners.children.clear();
    }

    /**
     * Walks the tree depth-first using the root group's reusable stack. Each subscription whose
     * target equals the attachable is removed from its parent and cancelled, and its subtree is
     * not visited. Subscriptions are pushed and popped as ListenerGroup nodes, the same way
     * attachAll descends into them.
     */
    public final void removeFromAll(Attachable attachable) {
        if (dispatching) {
            pendingRemovals = true;
            deferredRemoves.add(attachable);
            return;
        }
        ListenerGroup listeners = this.listeners;
        ArrayStack pendingNodes = listeners.stack;
        // Clearing first drops any nodes left on the shared stack by an earlier walk.
        pendingNodes.clear();
        pendingNodes.add(listeners);
        while (pendingNodes.isNotEmpty()) {
            ListenerGroup currentNodeList = (ListenerGroup) pendingNodes.removeAt(pendingNodes.size - 1);
            int i = 0;
            while (i < currentNodeList.children.size) {
                Subscription confSub = (Subscription) currentNodeList.children.content[i];
                if (confSub.target.equals(attachable)) {
                    // removal shifts the list, so the index stays
                    currentNodeList.children.remove(confSub);
                    confSub.cancel();
                    continue;
                }
                pendingNodes.add(confSub);
                i++;
            }
        }
    }
}
