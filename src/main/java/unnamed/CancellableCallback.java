package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * kotlinx.coroutines.CancellableContinuation, under the name its callers use: forwards to the real
 * continuation; a FailureResult handed to resumeWith resumes it with the real failure.
 */
public final class CancellableCallback {
    public final CancellableContinuation real;

    public CancellableCallback(CancellableContinuation real) {
        this.real = real;
    }

    public boolean cancel(Throwable cause) {
        return real.cancel(cause);
    }

    public void resumeWith(Object result) {
        real.resumeWith(result instanceof FailureResult ? ((FailureResult) result).toResult() : result);
    }
}
