package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stands in for Compose foundation's text context-menu item lambda: {@code scope.launch(start =
 * UNDISPATCHED) { action() }} for the suspend cut/copy/paste action.
 */
public final class ScopedLaunch implements NullaryFunction {
    private final CoroutineScope scope;
    private final Function1 action;

    public ScopedLaunch(CoroutineScope scope, Function1 action) {
        this.scope = scope;
        this.action = action;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (receiver, continuation) -> action.invoke(continuation));
        return Unit.INSTANCE;
    }
}
