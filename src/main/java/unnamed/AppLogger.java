package unnamed;

import android.content.Context;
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

    /** kotlinx.coroutines.Job.Key (the flow context check compares element keys with it). */
    public static final kotlin.coroutines.CoroutineContext.Key<?> KEY = kotlinx.coroutines.Job.Key;

    private AppLogger() {}

    public static void log(int priority, String tag, String message, Throwable error) {
        Log.println(priority, tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }

    // Service control, kept here because the callers write AppLogger.startVpn(...) and so on;
    // each forwards to CoreServiceControl.

    public static void startVpn(Context context, String guid) {
        CoreServiceControl.startVpn(context, guid);
    }

    public static void startCore(Context context) {
        CoreServiceControl.startCore(context);
    }

    public static void stopVpn(Context context) {
        CoreServiceControl.stopVpn(context);
    }

    public static void stopCore(Context context) {
        CoreServiceControl.stopCore(context);
    }

    public static void reload(Context context) {
        CoreServiceControl.reload(context);
    }

    public static void execute(Context context, int code, Object task) {
        CoreServiceControl.execute(context, code, task);
    }

    public static void sendMessage(Context context, int what, Object payload, String requestId) {
        CoreServiceControl.sendMessage(context, what, payload, requestId);
    }

    public static void broadcast(Context context, String action, int code, String message, Object extra) {
        CoreServiceControl.broadcast(context, action, code, message, extra);
    }
}
