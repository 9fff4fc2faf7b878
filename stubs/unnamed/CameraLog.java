package unnamed;

import android.util.Log;

/** Stands in for androidx.camera.core.Logger: a warning under the CameraX tag. */
public final class CameraLog {
    private CameraLog() {}

    public static void log(String message) {
        Log.w("CameraX", message);
    }
}
