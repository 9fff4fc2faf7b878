package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the unidentified owner of a suspend fetch(key, timestamp) whose state machine StateContinuation is. */
public abstract class StateStore {
    /** The suspend function: returns its result or COROUTINE_SUSPENDED. */
    public abstract Object fetch(Object key, long timestamp, Continuation continuation);
}
