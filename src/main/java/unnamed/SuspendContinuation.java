package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit so execute resumes from this continuation instead of starting
        // anew.
        this.label |= Integer.MIN_VALUE;
        StoreUtils.execute(null, null, null, null, null, null, null, null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
