package unnamed;

import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stands in for InfiniteTransition.TransitionAnimationState: restart (startOnTheNextFrame), the
 * play-time offset, finished, its TargetBasedAnimation (targetValue, valueAt, isFinishedAt), the
 * value state and the parent transition (whose pending flag it clears).
 */
public class AnimationNode {
    public boolean restart;
    public long startOffset;
    public boolean finished;
    public final Animation animation;
    public final MutableState value;
    public final TimelineGroup parent;

    public AnimationNode(TimelineGroup parent, TargetBasedAnimation animation, Object initialValue) {
        this.parent = parent;
        this.animation = new Animation(animation);
        this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The TargetBasedAnimation, read as its callers does. */
    public static final class Animation {
        public final TargetBasedAnimation animation;
        public final Object targetValue;

        public Animation(TargetBasedAnimation animation) {
            this.animation = animation;
            this.targetValue = animation.getTargetValue();
        }

        public Object valueAt(long playTimeNanos) {
            return animation.getValueFromNanos(playTimeNanos);
        }

        public boolean isFinishedAt(long playTimeNanos) {
            return animation.isFinishedFromNanos(playTimeNanos);
        }
    }
}
