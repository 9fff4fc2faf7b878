package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Stands in for the clickable suspend lambda that emits PressInteraction.Cancel(press). */
public final class CancelGestureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GestureTrackingNode node;
    public final Object press;
    public final byte kind;

    public CancelGestureTask(GestureTrackingNode node, Object press, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.press = ScrollingGesture.unwrap(press);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CancelGestureTask(node, press, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CancelGestureTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (node.interactionSource != null && press instanceof PressInteraction.Press) {
            // Uses tryEmit, which does not suspend and can drop the Cancel when it cannot be
            // delivered at once, unlike Compose's clickable, which sends it with the suspending
            // emit.
            node.interactionSource.tryEmit(new PressInteraction.Cancel((PressInteraction.Press) press));
        }
        return kotlin.Unit.INSTANCE;
    }
}
