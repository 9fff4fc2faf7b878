package unnamed;

import androidx.work.Logger;

/** androidx.work.Logger (WorkManager's logger), under the name its callers use. */
public final class WorkLog {
    private static final String TAG = Logger.tagWithPrefix("WorkRequest");

    private WorkLog() {}

    public static void warning(String message) {
        Logger.get().warning(TAG, message);
    }
}
