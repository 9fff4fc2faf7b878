package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the unidentified owner of a suspend execute() whose state machine RestrictedContinuation is. */
public abstract class SuspendBody {
    /** The suspend function: returns its result or COROUTINE_SUSPENDED. */
    public abstract Object execute(Continuation continuation);
}
