package unnamed;

import java.util.concurrent.CancellationException;

/** A launched kotlinx.coroutines.Job under its decompiled name, as its holders cancel it (TaskHandle). */
public interface LaunchedJob {
    void cancel(CancellationException cause);
}
