package unnamed;

/** Stand-in for camera2-pipe's Log helper: warn(object, suffix, prefix) logs prefix + object + suffix. */
public final class LogHelper {
    private LogHelper() {}

    public static void warn(Object object, String suffix, String prefix) {
        android.util.Log.w("CXCP", prefix + object + suffix);
    }
}
