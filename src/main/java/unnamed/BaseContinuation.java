/*
 * Gives coroutine state machines a base that passes the caller's completion, and optionally an
 * explicit context, straight to ContinuationImpl.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl, under the name its callers use. */
public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }

    /**
     * Use this form when the context must differ from the one the completion carries.
     */
    public BaseContinuation(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
