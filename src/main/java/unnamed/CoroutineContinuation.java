package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.Continuation, under the name its callers use; typed Continuation<Object>, as
 * SuspendLambda (CoroutineImpl) is, so a suspend lambda can be one.
 */
public interface CoroutineContinuation extends Continuation<Object> {
}
