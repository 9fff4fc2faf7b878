package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl, under the name its callers use (as BoundFunctionReference);
 * `target` is the bound receiver (CallableReference.receiver, getBoundReceiver()).
 */
public abstract class TaskBase extends FunctionReferenceImpl {
    public final Object target;

    public TaskBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = receiver;
    }

    /** The body of the referenced function; invoke() (Function0) runs it. */
    public abstract Object execute();

    public Object invoke() {
        return execute();
    }
}
