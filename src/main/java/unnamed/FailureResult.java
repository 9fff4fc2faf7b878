package unnamed;

import kotlin.ResultKt;

/**
 * kotlin.Result.Failure, under the name its callers use. The real class is final, so this holds the
 * exception; CancellableCallback.resumeWith turns it into the real failure (ResultKt.createFailure).
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    /** The real Result.Failure for this exception. */
    public Object toResult() {
        return ResultKt.createFailure(exception);
    }
}
