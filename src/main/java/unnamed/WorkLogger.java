package unnamed;

import androidx.work.Logger;

/** androidx.work.Logger, under the name its callers use: get() is the installed logger. */
public final class WorkLogger {
    private WorkLogger() {}

    public static Logger get() {
        return Logger.get();
    }
}
