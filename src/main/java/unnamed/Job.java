package unnamed;

import java.util.concurrent.CancellationException;

/**
 * kotlinx.coroutines.Job, under the name its callers use: the launched job, wrapped (a Java interface
 * extending Job would make cancel(null) ambiguous with the hidden cancel(Throwable)).
 */
public class Job {
    public final kotlinx.coroutines.Job job;

    public Job(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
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
