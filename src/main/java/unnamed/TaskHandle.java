/*
 * Wraps a kotlinx.coroutines Job so callers holding a LaunchedJob can cancel it and read its
 * state; each member forwards straight to the wrapped job.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job, under the name its callers use: the launched job, wrapped. */
public final class TaskHandle implements LaunchedJob {
    public final Job job;

    public TaskHandle(Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        // A null cause lets the job use its default cancellation exception.
        job.cancel(cause);
    }

    public boolean isActive() {
        return job.isActive();
    }

    public boolean isCompleted() {
        return job.isCompleted();
    }

    public boolean isCancelled() {
        return job.isCancelled();
    }
}
