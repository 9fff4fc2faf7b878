package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Stands in for the unidentified suspend lambda that hands a PayloadMessage to its handler. */
public final class PayloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayloadMessage message;
    public final byte kind;

    public PayloadTask(PayloadMessage message, Continuation completion, byte kind) {
        super(2, completion);
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PayloadTask(message, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PayloadTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (message.handler != null) {
            message.handler.invoke(message.payload);
        }
        return kotlin.Unit.INSTANCE;
    }
}
