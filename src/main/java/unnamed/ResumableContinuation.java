/*
 * On resume, this continuation frame stores the result, sets the top bit of label and re-enters
 * owner.execute with itself, returning whatever execute returns.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationFrame {
    public int label;
    public final SuspendingTask owner;
    public Object result;
    public CapturedState delegate;

    public ResumableContinuation(SuspendingTask owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
