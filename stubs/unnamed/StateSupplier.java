package unnamed;

/**
 * Stand-in for the merged derivedStateOf lambdas of androidx.compose.animation.core.Transition:
 * kind 0 = animateTo's "run the frame loop" condition, kind 1 = totalDurationNanos.
 */
public final class StateSupplier implements qc1 {
    private final TransitionState transition;
    private final byte kind;

    public StateSupplier(TransitionState transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                // targetState != currentState || isRunning || updateChildrenNeeded
                return !Intrinsics.areEqual(transition.currentState.getValue(), transition.getCurrentState())
                        || transition.startTime.get() != Long.MIN_VALUE
                        || (Boolean) transition.runState.getValue();
            case 1:
                return transition.getMaxDuration();
            default:
                throw new IllegalStateException("StateSupplier kind " + kind);
        }
    }
}
