package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job under its decompiled name (cancel(null) = cancel((CancellationException) null)). */
public interface CancellableJob extends Job {
}
