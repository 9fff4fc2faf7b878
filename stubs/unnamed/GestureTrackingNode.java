package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for compose-foundation's clickable/pointer node (AbstractClickableNode) as far as the
 * enabled-change callback uses it: pending presses, the active target, its coroutine scope.
 */
public class GestureTrackingNode {
    public final GestureSet pendingGestures = new GestureSet();
    public Object activeTarget;
    public MutableInteractionSource interactionSource;
    public boolean tracking;
    private final CoroutineScope scope;

    public GestureTrackingNode(CoroutineScope scope, MutableInteractionSource interactionSource) {
        this.scope = scope;
        this.interactionSource = interactionSource;
    }

    public CoroutineScope scope() {
        return scope;
    }

    public void startTracking() {
        tracking = true;
    }

    public void resetTracking() {
        tracking = false;
        activeTarget = null;
    }

    // ---- added for ProxyUriParser ----
    /** The press in progress, if any. */
    public ScrollingGesture currentGesture;
}
