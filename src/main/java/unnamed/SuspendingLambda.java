/*
 * A one-shot continuation that runs its ProxyUriParser once. In state 0 it checks the incoming
 * result, calls the parser with this continuation and moves to state 1.
 */
package unnamed;

public final class SuspendingLambda extends BaseContinuation {
    public byte state;
    public final ProxyUriParser body;

    public SuspendingLambda(CompletionTarget completion, HttpResponse body1, ProxyUriParser body) {
        super(completion, body1);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.state == 0) {
            this.state = (byte) 1;
            Preconditions.throwOnFailure(result);
            ProxyUriParser function = this.body;
            // The arity check for one argument runs before the parser is invoked.
            StoreUtils.checkArity(1, function);
            return function.invoke(this);
        }
        // State 1 checks the resumed result, returns it and moves to 2; any later call raises
        // "already completed".
        if (this.state == 1) {
            this.state = (byte) 2;
            Preconditions.throwOnFailure(result);
            return result;
        }
        StateErrors.raise("This coroutine had already completed");
        return null;
    }
}
