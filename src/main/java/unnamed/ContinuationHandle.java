package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under its decompiled name (raw). */
public interface ContinuationHandle extends Continuation {
}
