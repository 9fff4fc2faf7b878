package unnamed;

import java.util.concurrent.CancellationException;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

/** Stand-in for androidx.compose.foundation.MutatorMutex.Mutator (private): a priority and the job it interrupts. */
public final class Mutation {
    public final MutatePriority priority;
    public final Handle job;

    public Mutation(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = new Handle(job);
    }

    /** The mutation's job; completeExceptionally(e) = job.cancel(e) (e is a CancellationException). */
    public static final class Handle {
        public final Job job;

        Handle(Job job) {
            this.job = job;
        }

        public void completeExceptionally(Throwable cause) {
            job.cancel((CancellationException) cause);
        }
    }
}
