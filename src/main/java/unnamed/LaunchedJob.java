package unnamed;

import java.util.concurrent.CancellationException;

/** A launched kotlinx.coroutines.Job, under the name its callers use, as its holders cancel it (TaskHandle). */
public interface LaunchedJob {
    void cancel(CancellationException cause);
}
