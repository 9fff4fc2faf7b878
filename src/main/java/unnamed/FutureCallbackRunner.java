/*
 * Passes a future's outcome to a callback. A cancelled future cancels the callback, a value
 * resumes it, and an ExecutionException resumes it with a FailureResult holding the cause. kind 0
 * waits with its own get loop; any other kind uses FutureUtils.getUninterruptibly.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackRunner implements Runnable {
    public final byte kind;
    public final PendingFuture future;
    public final CancellableCallback callback;

    public FutureCallbackRunner(PendingFuture future, CancellableCallback callback, byte kind) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Future future = this.future;
                boolean interrupted = false;
                // Cancellation is checked first, so a cancelled future never reaches get, which
                // would throw CancellationException.
                if (future.isCancelled()) {
                    this.callback.cancel(null);
                    return;
                }
                Object value;
                try {
                    try {
                        // waits for the result; interrupts are remembered and restored afterwards
                        while (true) {
                            try {
                                value = future.get();
                                break;
                            } catch (InterruptedException e) {
                                interrupted = true;
                            }
                        }
                    } finally {
                        // The flag is restored only after the wait. Restoring it inside the loop
                        // would make each retried get throw at once, so the loop would spin.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (ExecutionException e2) {
                    Throwable cause = e2.getCause();
                    // getClass dereferences the cause, so an ExecutionException with no cause
                    // throws NullPointerException here instead of resuming the callback.
                    cause.getClass();
                    this.callback.resumeWith(new FailureResult(cause));
                    return;
                }
                this.callback.resumeWith(value);
                return;
            default:
                Future future2 = this.future;
                CancellableCallback callback = this.callback;
                if (future2.isCancelled()) {
                    callback.cancel(null);
                    return;
                }
                try {
                    callback.resumeWith(FutureUtils.getUninterruptibly(future2));
                    return;
                } catch (ExecutionException e3) {
                    Throwable cause2 = e3.getCause();
                    cause2.getClass();
                    callback.resumeWith(new FailureResult(cause2));
                    return;
                }
        }
    }
}
