package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified library owner of two suspend execute functions whose frames are copied; implementers supply them. */
public abstract class SuspendingTask {
    public abstract Object execute(Continuation continuation);

    public abstract Object execute(Object argument, Continuation continuation);
}
