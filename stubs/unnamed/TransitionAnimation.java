package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState (internal): one
 * child animation of a {@link TransitionState}, driven by a real TargetBasedAnimation.
 */
public final class TransitionAnimation {
    /** resetSnapValue: -1 = no reset; set to -2 when the transition's target changes. */
    public final FloatSlot frame = new FloatSlot(-1.0F);
    /** isFinished. */
    public final Slot finished = ValueProvider.createSlot(Boolean.FALSE);
    /** durationNanos of the animation. */
    public final TimeSlot duration;
    /** velocityVector at the last evaluated time. */
    public AnimationVector velocity;
    private final Slot value;
    private final Spec spec;

    public TransitionAnimation(TargetBasedAnimation<Object, AnimationVector> animation) {
        this.spec = new Spec(animation);
        this.duration = new TimeSlot(animation.getDurationNanos());
        this.value = ValueProvider.createSlot(animation.getInitialValue());
        this.velocity = animation.getVelocityVectorFromNanos(0L);
    }

    public Spec getSpec() { return spec; }

    public Object getValue() { return value.getValue(); }

    public void setValue(Object newValue) { value.setValue(newValue); }

    /** Restarts from the beginning: value and velocity at time 0, not finished. */
    public void start() {
        setValue(spec.valueAt(0L));
        velocity = spec.velocityAt(0L);
        finished.setValue(Boolean.FALSE);
    }

    @Override
    public String toString() {
        return "current value: " + getValue() + ", target: " + spec.real.getTargetValue() + ", spec: " + spec.real;
    }

    /** The animation, read by play time in nanoseconds (TargetBasedAnimation's *FromNanos members). */
    public static final class Spec {
        final TargetBasedAnimation<Object, AnimationVector> real;

        Spec(TargetBasedAnimation<Object, AnimationVector> real) { this.real = real; }

        public long durationNanos() { return real.getDurationNanos(); }
        public Object valueAt(long playTimeNanos) { return real.getValueFromNanos(playTimeNanos); }
        public AnimationVector velocityAt(long playTimeNanos) { return real.getVelocityVectorFromNanos(playTimeNanos); }
        public boolean isFinishedAt(long playTimeNanos) { return real.isFinishedFromNanos(playTimeNanos); }
    }

    /** A float snapshot state (mutableFloatStateOf). */
    public static final class FloatSlot {
        private final MutableFloatState real;

        FloatSlot(float value) { this.real = PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }

        public float get() { return real.getFloatValue(); }
        public void set(float value) { real.setFloatValue(value); }
    }
}
