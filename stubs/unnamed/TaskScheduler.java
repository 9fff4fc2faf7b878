package unnamed;

import java.util.concurrent.Executor;

/** Stands in for the unidentified scheduler merged into WorkRequestBuilder's second form: runs a callback on an executor. */
public interface TaskScheduler {
    void schedule(Runnable callback, Executor executor);
}
