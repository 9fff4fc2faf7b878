package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation, under the name its callers use (raw). */
public interface ContinuationHandle extends Continuation {
}
