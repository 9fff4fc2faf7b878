/*
 * Tracks a transition as a tree: each node owns a list of animations and child transitions and
 * shares its state with a TransitionStateHolder. setCurrentState and animateTo rewrite the
 * currentState slot and the segment pair. seek advances every unfinished animation to a play time
 * and calls finish once all animations and children are done. finish copies the slot into the
 * holder and resets timing down the tree. Content is the composable entry that applies a target
 * state and launches an animation effect while not transitioning.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class TransitionState {

    /**
     * Only the root's playTime is read, through getPlayTimeNanos, and only the root's playTime is
     * reset to 0 by finish.
     */
    public final TimeSlot playTime;
    public final Slot runState;
    public final Slot segmentState;
    /**
     * While this slot differs from the holder's current value a change is pending; finish copies
     * the slot into the holder, and a parent's seek skips a child once the two match.
     */
    public final Slot currentState;
    public final SnapshotList animations;
    public final TransitionStateHolder transitionStateHolder;
    public final Slot pendingState;
    public final String label;
    public final TransitionState parent;
    public final Slot transitionActive;
    /**
     * Long.MIN_VALUE means no start has been recorded; seek records the first play time, while
     * animateTo and finish restore this sentinel.
     */
    public final TimeSlot startTime;
    public final SnapshotList childTransitions;

    public TransitionState(TransitionStateHolder transitionStateHolder, TransitionState parent, String label) {
        // The holder must be assigned first, because the slots created below read getCurrentState
        // from it.
        this.transitionStateHolder = transitionStateHolder;
        this.parent = parent;
        this.label = label;
        // The slot and both halves of the first segment start equal to the holder's current value,
        // so no change is pending.
        this.currentState = ValueProvider.create(this.getCurrentState());
        this.pendingState = ValueProvider.create(null);
        this.segmentState = ValueProvider.create(
                new ValuePair(this.getCurrentState(), this.getCurrentState())
        );
        this.playTime = new TimeSlot(0L);
        this.startTime = new TimeSlot(Long.MIN_VALUE);
        this.runState = ValueProvider.create(Boolean.FALSE);
        this.animations = new SnapshotList();
        this.childTransitions = new SnapshotList();
        this.transitionActive = ValueProvider.create(Boolean.FALSE);
        ObjectPools.createBinding(new StateSupplier(this, (byte) 1));
    }

    /**
     * Does nothing when the value equals the slot. Otherwise the segment becomes (old slot value,
     * new value), and if the holder lagged it first takes the old slot value. Example: holder A,
     * slot A, new value B gives segment (A,B), holder A and slot B.
     */
    public final void setCurrentState(Object currentState) {
        Slot current = this.currentState;
        if (!Intrinsics.areEqual(current.getValue(), currentState)) {
            this.segmentState.setValue(
                    new ValuePair(current.getValue(), currentState)
            );
            if (!Intrinsics.areEqual(this.getCurrentState(), current.getValue())) {
                Object value = current.getValue();
                this.transitionStateHolder.current.setValue(value);
            }

            current.setValue(currentState);
            // runState is set true only while no start time is recorded, and each animation's
            // frame is then set to -2.0F.
            if (this.startTime.get() == Long.MIN_VALUE) {
                this.setRunning(true);
            }

            SnapshotList animation = this.animations;
            int size = animation.size();
            for (int i = 0; i < size; ++i) {
                ((TransitionAnimation) animation.get(i)).frame.set(-2.0F);
            }
        }

    }

    public final Object getCurrentState() {
        return this.transitionStateHolder.current.getValue();
    }

    public final void setRunning(boolean running) {
        this.runState.setValue(running);
    }

    /**
     * Every call clears the start time and the holder's running flag. Children are re-animated
     * with their own values only when they are transitioning, and every animation is started
     * regardless.
     */
    public final void animateTo(Object targetState, Object segmentState) {
        this.startTime.set(Long.MIN_VALUE);
        this.transitionStateHolder.running.setValue(Boolean.FALSE);
        boolean currentTransitioning = isTransitioning();
        Slot current = this.currentState;
        // The rewrite is skipped only when already transitioning with the holder equal to
        // targetState and the slot equal to segmentState. Example: not transitioning, target B and
        // segment C give holder B, slot C, segment (B,C) and transitionActive true.
        if (!currentTransitioning || !Intrinsics.areEqual(this.getCurrentState(), targetState) || !Intrinsics.areEqual(current.getValue(), segmentState)) {
            if (!Intrinsics.areEqual(this.getCurrentState(), targetState)) {
                this.transitionStateHolder.current.setValue(targetState);
            }

            current.setValue(segmentState);
            this.transitionActive.setValue(Boolean.TRUE);
            this.segmentState.setValue(
                    new ValuePair(targetState, segmentState)
            );
        }
        SnapshotList children = this.childTransitions;
        int childCount = children.size();
        for (int i = 0; i < childCount; ++i) {
            TransitionState childTransition = (TransitionState) children.get(i);
            childTransition.getClass();
            if (childTransition.isTransitioning()) {
                childTransition.animateTo(childTransition.getCurrentState(), childTransition.currentState.getValue());
            }
        }
        SnapshotList animation = this.animations;
        int animationCount = animation.size();
        for (int i = 0; i < animationCount; ++i) {
            ((TransitionAnimation) animation.get(i)).start();
        }

    }

    public final boolean isTransitioning() {
        return (Boolean) this.transitionActive.getValue();
    }

    /**
     * Returns true as soon as any own animation is unfinished, otherwise when a child reports
     * true; a node with no animations and no children returns false.
     */
    public final boolean hasActiveChild() {
        SnapshotList animation = this.animations;
        int animationCount = animation.size();
        for (int i = 0; i < animationCount; i++) {
            if (!(Boolean) ((TransitionAnimation) animation.get(i)).finished.getValue()) {
                return true;
            }
        }
        SnapshotList children = this.childTransitions;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            if (((TransitionState) children.get(i)).hasActiveChild()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each child defers to its parent, so the whole tree reports the root's playTime; a grandchild
     * reads its grandparent's value.
     */
    public final long getPlayTimeNanos() {
        TransitionState parent = this.parent;
        if (parent != null) {
            return parent.getPlayTimeNanos();
        }
        return playTime.get();
    }

    public final ValuePair getSegment() {
        return (ValuePair) segmentState.getValue();
    }

    /**
     * The first seek after a reset stores playTimeNanos as startTime, and every call clears
     * runState. Each spec receives playTimeNanos itself, or with forceSeek the spec's
     * durationNanos.
     */
    public final void seek(long playTimeNanos, boolean forceSeek) {
        TransitionStateHolder transitionStateHolder = this.transitionStateHolder;
        Slot runningState = transitionStateHolder.running;
        TimeSlot startTime = this.startTime;
        if (startTime.get() == Long.MIN_VALUE) {
            startTime.set(playTimeNanos);
            transitionStateHolder.running.setValue(Boolean.TRUE);
        } else if (!(Boolean) runningState.getValue()) {
            runningState.setValue(Boolean.TRUE);
        }

        this.setRunning(false);
        boolean allFinished = true;
        SnapshotList animationList = this.animations;
        int animationCount = animationList.size();

        for (int i = 0; i < animationCount; ++i) {
            TransitionAnimation animation = (TransitionAnimation) animationList.get(i);
            Slot finished = animation.finished;
            // Finished animations are left untouched, but they still count toward allFinished.
            if (!(Boolean) finished.getValue()) {
                long time;
                if (forceSeek) {
                    time = animation.getSpec().durationNanos();
                } else {
                    time = playTimeNanos;
                }

                animation.setValue(animation.getSpec().valueAt(time));
                animation.velocity = animation.getSpec().velocityAt(time);
                if (animation.getSpec().isFinishedAt(time)) {
                    finished.setValue(Boolean.TRUE);
                }
            }

            if (!(Boolean) finished.getValue()) {
                allFinished = false;
            }
        }

        SnapshotList children = this.childTransitions;
        int childCount = children.size();

        for (int i = 0; i < childCount; ++i) {
            TransitionState child = (TransitionState) children.get(i);
            // A child is seeked only while its slot differs from its holder's current value; if it
            // still differs afterwards, this node is not finished.
            if (!Intrinsics.areEqual(child.currentState.getValue(), child.getCurrentState())) {
                child.seek(playTimeNanos, forceSeek);
            }

            if (!Intrinsics.areEqual(child.currentState.getValue(), child.getCurrentState())) {
                allFinished = false;
            }
        }

        // With no animations and no children allFinished stays true, so finish runs at once.
        if (allFinished) {
            this.finish();
        }
    }

    /**
     * Returns the largest duration among this node's animations and, recursively, all its
     * children; 0 when both lists are empty.
     */
    public final long getMaxDuration() {
        SnapshotList animation = this.animations;
        int animationCount = animation.size();
        long l = 0;
        int i;
        for (i = 0; i < animationCount; ++i) {
            l = Math.max(l, ((TransitionAnimation) animation.get(i)).duration.get());
        }

        SnapshotList childTransition = this.childTransitions;
        int childCount = childTransition.size();
        for (i = 0; i < childCount; ++i) {
            l = Math.max(l, ((TransitionState) childTransition.get(i)).getMaxDuration());
        }

        return l;
    }

    /**
     * Settles the holder on the slot value and clears the timing and running flags, then repeats
     * this for every child.
     */
    public final void finish() {
        startTime.set(Long.MIN_VALUE);
        Object value = currentState.getValue();
        TransitionStateHolder transitionStateHolder = this.transitionStateHolder;
        transitionStateHolder.current.setValue(value);
        if (parent == null) {
            playTime.set(0L);
        }
        transitionStateHolder.running.setValue(Boolean.FALSE);
        SnapshotList snapshotList = this.childTransitions;
        int size = snapshotList.size();
        for (int i = 0; i < size; i++) {
            ((TransitionState) snapshotList.get(i)).finish();
        }
    }

    /**
     * When not transitioning, this applies targetState through setCurrentState. While a remembered
     * StateSupplier binding reads true, it launches an AnimateAction keyed on the coroutine scope
     * and this.
     */
    public final void Content(Object targetState, Payload composer, int changed) {
        composer.startRestartGroup(-1493585151);
        int dirty;
        // When the caller's bits 6 are clear, targetState is compared, giving 4 if it changed and
        // 2 if not. Example: changed 0 with a new targetState gives dirty 4, and then 32 if this
        // changed, for 36.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(targetState) : composer.changedInstance(targetState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.changed(this) ? 32 : 16);
        }
        // Skipping is allowed only when dirty&19 equals 18, meaning bits 2 and 16 set and bit 1
        // clear; dirty 18 may skip, while dirty 36 must run.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if (!isTransitioning()) {
                composer.startReplaceableGroup(466062241);
                setCurrentState(targetState);
                int thisChanged = dirty & 112;
                boolean thisInvalid = thisChanged == 32;
                Object binding = composer.rememberedValue();
                Object empty = Composer.Empty;
                // The binding is rebuilt when this changed, which is dirty&112 equal to 32, or
                // when nothing is remembered yet.
                if (thisInvalid || binding == empty) {
                    binding = ObjectPools.createBinding(new StateSupplier(this, (byte) 0));
                    composer.updateRememberedValue(binding);
                }
                if ((Boolean) ((State) binding).getValue()) {
                    composer.startReplaceableGroup(466470356);
                    // The coroutine scope is remembered once and then reused; the action is
                    // rebuilt when the scope instance or this changes.
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = Effects.rememberCoroutineScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope scope = (CoroutineScope) scopeValue;
                    boolean invalid = composer.changedInstance(scope) | thisChanged == 32;
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new AnimateAction(scope, this, (byte) 29);
                        composer.updateRememberedValue(action);
                    }
                    Effects.LaunchedEffect(scope, this, (UnaryFunction) action, composer);
                    composer.endReplaceableGroup(false);
                } else {
                    // Each branch opens and closes its own replaceable group, so start and end
                    // calls stay paired whichever branch runs.
                    composer.startReplaceableGroup(467712929);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(467722849);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        Scope scopeUpdate = composer.endRestartGroup();
        // When the composer returns a restart scope, its restartBlock captures the original
        // changed flags, this and targetState.
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = new ScopeUpdate((byte) 9, changed, this, targetState);
        }
    }

    @Override
    public final String toString() {
        // Each animation is appended followed by a comma and space; an empty list yields just the
        // prefix, and two entries give "prefix a, b, ".
        SnapshotList snapshotList = animations;
        String text = "Transition animation values: ";
        int size = snapshotList.size();
        for (int i = 0; i < size; ++i) {
            TransitionAnimation transitionAnimation = (TransitionAnimation) snapshotList.get(i);
            text = new StringBuilder(text).append(transitionAnimation).append(", ").toString();
        }
        return text;
    }

}
