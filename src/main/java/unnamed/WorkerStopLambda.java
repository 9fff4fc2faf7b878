/*
 * A one-argument coroutine body whose type byte picks an action on the captured WorkerController.
 * invoke makes a fresh copy bound to the given continuation through create, then runs its body at
 * once with EmptyValue.INSTANCE as the result. create copies the worker and the type, so the copy
 * performs the same action.
 */
package unnamed;

public final class WorkerStopLambda extends CoroutineImpl
implements ObjectFunction {

    public final WorkerController worker;
    public final byte type;

    public WorkerStopLambda(WorkerController worker, CoroutineContinuation completion, byte b) {
        // Arity 1 matches invoke, which takes only the continuation.
        super(1, completion);

        this.type = b;
        this.worker = worker;
    }

    @Override
    public final Object invoke(final Object invoke) {
        final Object emptyValue = EmptyValue.INSTANCE;
        final CoroutineContinuation continuation;

        switch (this.type) {
            case 0:
                continuation = (CoroutineContinuation)invoke;
                final WorkerStopLambda lambda0 = (WorkerStopLambda)this.create(continuation);
                lambda0.invokeSuspend(emptyValue);

                return emptyValue;
            case 1:
                continuation = (CoroutineContinuation)invoke;
                final WorkerStopLambda lambda = (WorkerStopLambda)this.create(continuation);
                lambda.invokeSuspend(emptyValue);

                return emptyValue;
            case 2:
                continuation = (CoroutineContinuation)invoke;
                final WorkerStopLambda lambda2 = (WorkerStopLambda)this.create(continuation);
                lambda2.invokeSuspend(emptyValue);

                return emptyValue;
            default:
                continuation = (CoroutineContinuation)invoke;
                final WorkerStopLambda lambda3 = (WorkerStopLambda)this.create(continuation);
                lambda3.invokeSuspend(emptyValue);

                return emptyValue;
        }
    }

    @Override
    public final CoroutineContinuation create(final CoroutineContinuation completion) {

        switch (this.type) {
            case 0:
                return new WorkerStopLambda(this.worker, completion, (byte)0);
            case 1:
                return new WorkerStopLambda(this.worker, completion, (byte)1);
            case 2:
                return new WorkerStopLambda(this.worker, completion, (byte)2);
            // Any type byte other than 0 to 2 is mapped to 3, which runs the same default branch.
            default:
                return new WorkerStopLambda(this.worker, completion, (byte)3);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object emptyValue = EmptyValue.INSTANCE;

        // Each branch first passes result to ResultChecks.throwOnFailure. Type 0 then clears
        // stopped, 1 calls stop, 2 calls finish with the current stopped flag, and any other type
        // calls release.
        switch (this.type) {
            case 0:
                ResultChecks.throwOnFailure(result);

                worker.stopped = false;

                return emptyValue;
            case 1:
                ResultChecks.throwOnFailure(result);

                worker.stop();

                return emptyValue;
            case 2:
                ResultChecks.throwOnFailure(result);

                worker.finish(worker.stopped);

                return emptyValue;
            default:
                ResultChecks.throwOnFailure(result);

                worker.release();

                return emptyValue;
        }
    }
}
