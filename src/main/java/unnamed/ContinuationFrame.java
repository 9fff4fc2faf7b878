package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl, under another name its callers use (= BaseContinuation). */
public abstract class ContinuationFrame extends BaseContinuation {
    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
