/*
 * Continuation base that accepts only a null parent or one whose context is StoreKey.EMPTY, and
 * always reports StoreKey.EMPTY as its own context.
 */
package unnamed;

public abstract class RestrictedSuspendContinuation extends ContinuationBase {
    public RestrictedSuspendContinuation(ContinuationHandle continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != StoreKey.EMPTY) {
            // illegalArgument always throws
            Errors.illegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return StoreKey.EMPTY;
    }
}
