package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job, under the name its callers use (cancel(null) = cancel((CancellationException) null)). */
public interface CancellableJob extends Job {
}
