package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for Compose animation-core internals: durationScale(context) (the context's
 * MotionDurationScale, 1 when absent) and updateState(animationScope, state), which copies the
 * scope's current value into the state's value.
 */
public final class MotionUtils {
    private MotionUtils() {}

    public static float durationScale(Object context) {
        if (context instanceof CoroutineContext) {
            MotionDurationScale scale = (MotionDurationScale) ((CoroutineContext) context).get(MotionDurationScale.Key);
            if (scale != null) {
                float factor = scale.getScaleFactor();
                if (factor < 0f) {
                    throw new IllegalStateException("negative scale factor");
                }
                return factor;
            }
        }
        return 1.0f;
    }

    public static void updateState(Object animationScope, Object state) {
        if (animationScope instanceof ValueSource && state instanceof Holder) {
            ((Holder) state).valueState.setValue(((ValueSource) animationScope).currentValue());
        }
    }

    /** An animation scope that exposes its current value. */
    public interface ValueSource {
        Object currentValue();
    }
}
