package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One name, two restart things. (R) androidx.compose.runtime.ScopeUpdateScope as the
 * activities read {@link Payload#endRestartGroup()} (the {@link RestartScope} it returns is one):
 * they assign {@link #block}. (L, stand-in) the restart lambda (kind 9) of
 * androidx.compose.animation.core.Transition.animateTo: invoking it recomposes
 * {@link TransitionState#Content} with the stored arguments.
 */
public class ScopeUpdate extends Scope implements Function2<Object, Object, Object> {
    public Function2<?, ?, ?> block;
    private final byte kind;
    private final int changed;
    private final TransitionState transition;
    private final Object targetState;

    ScopeUpdate(ScopeUpdateScope real) {
        super(real);
        this.kind = -1;
        this.changed = 0;
        this.transition = null;
        this.targetState = null;
    }

    public ScopeUpdate(byte kind, int changed, TransitionState transition, Object targetState) {
        super(null);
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
