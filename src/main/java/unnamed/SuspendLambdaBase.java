package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda, under the name its callers use. Subclasses implement
 * create with the parameters reversed, (completion, value), typed CoroutineContinuation or
 * CompletionHandle; the runtime's create(value, completion) calls it with the completion seen as a
 * CompletionHandle and a real scope seen as a ResponseProvider.
 */
public abstract class SuspendLambdaBase extends SuspendLambda implements CompletionHandle {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Overridden by subclasses typed on CoroutineContinuation. */
    public CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        throw new UnsupportedOperationException("create is not overridden by " + getClass().getName());
    }

    /** Overridden by subclasses typed on CompletionHandle; the others reach their create above. */
    public CompletionHandle create(CompletionHandle completion, Object value) {
        return (CompletionHandle) create((CoroutineContinuation) completion, value);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        CompletionHandle handle = completion instanceof CompletionHandle
                ? (CompletionHandle) completion : new Forward((Continuation) completion);
        Object seen = value instanceof CoroutineScope ? ResponseProvider.of((CoroutineScope) value) : value;
        return (Continuation) create(handle, seen);
    }

    /** A real continuation seen as a CompletionHandle. */
    static final class Forward implements CompletionHandle {
        final Continuation<Object> real;

        Forward(Continuation<Object> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
