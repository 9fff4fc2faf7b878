package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the restart lambda (kind 9) of androidx.compose.animation.core.Transition.animateTo:
 * recomposes {@link TransitionState#Content} with the stored arguments.
 */
public final class ScopeUpdate implements Function2<Object, Object, Object> {
    private final byte kind;
    private final int changed;
    private final TransitionState transition;
    private final Object targetState;

    public ScopeUpdate(byte kind, int changed, TransitionState transition, Object targetState) {
        this.kind = kind;
        this.changed = changed;
        this.transition = transition;
        this.targetState = targetState;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 9) throw new IllegalStateException("ScopeUpdate kind " + kind);
        transition.Content(targetState, (Payload) ie1.wrapArg(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
