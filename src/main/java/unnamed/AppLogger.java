package unnamed;

import android.util.Log;

/**
 * The project's logger: one line per call in the Android log, with the stack trace if any.
 * log is static so that every shape the callers use reaches it: AppLogger.log(...) (Java and
 * Kotlin), AppLogger.INSTANCE.log(...), AppLogger.logger.log(...), AppLogger.instance.log(...).
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    public static final AppLogger logger = INSTANCE;
    public static final AppLogger instance = INSTANCE;

    private AppLogger() {}

    public static void log(int priority, String tag, String message, Throwable error) {
        Log.println(priority, tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }
}
