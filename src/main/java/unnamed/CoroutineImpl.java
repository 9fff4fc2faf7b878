package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda, under the name its callers use. Subclasses implement
 * create(CoroutineContinuation); the runtime's create(Continuation) calls it, wrapping a
 * completion that is not yet a CoroutineContinuation.
 */
public abstract class CoroutineImpl extends SuspendLambda implements CoroutineContinuation {
    public CoroutineImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** Subclasses implement this one or create(completion, value) (the runtime's create(value, completion) reversed). */
    public CoroutineContinuation create(CoroutineContinuation completion) {
        return (CoroutineContinuation) create((Continuation) completion, (Object) null);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(completion, value) not overridden");
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }

    @Override
    public Continuation<kotlin.Unit> create(Continuation<?> completion) {
        return (Continuation) create(completion instanceof CoroutineContinuation
                ? (CoroutineContinuation) completion : new Forward((Continuation) completion));
    }

    /** A real continuation seen as a CoroutineContinuation. */
    static final class Forward implements CoroutineContinuation {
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
