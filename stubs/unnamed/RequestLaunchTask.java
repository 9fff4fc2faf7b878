/*
 * Coroutine body that rethrows a failed result, then calls the found node's handler with the
 * provider, doing nothing when no handler is set.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Stands in for the foundation suspend lambda that hands the position request to the found node. */
public final class RequestLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequestSourceNode source;
    public final long packedPosition;
    public final RequestNode node;
    public final PositionProvider provider;

    public RequestLaunchTask(RequestSourceNode source, long packedPosition, RequestNode node, PositionProvider provider, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.packedPosition = packedPosition;
        this.node = node;
        this.provider = provider;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RequestLaunchTask(source, packedPosition, node, provider, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RequestLaunchTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (node.handler != null) {
            node.handler.invoke(provider);
        }
        return kotlin.Unit.INSTANCE;
    }
}
