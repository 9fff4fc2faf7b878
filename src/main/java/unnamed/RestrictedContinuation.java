/*
 * Continuation that, on resume, records the result and calls its body again with itself.
 */
package unnamed;

public final class RestrictedContinuation extends BaseContinuation {
    public int label;
    public final SuspendBody body;
    public Object result;

    public RestrictedContinuation(SuspendBody s, BaseContinuation continuation) {
        super(continuation);
        this.body = s;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits.
        label |= Integer.MIN_VALUE;
        return body.execute(this);
    }

}
