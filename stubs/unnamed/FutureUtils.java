package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.getUninterruptibly (package-private
 * there): waits for the result, remembering interrupts and restoring them afterwards.
 */
public final class FutureUtils {
    private FutureUtils() {}

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
