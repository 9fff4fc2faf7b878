package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for androidx.camera.core.CameraX: b = initialize lock, e = scheduler handler, n = camera
 * factory/coordinator, p = init state (an unboxed enum: 1 UNINITIALIZED .. 5 SHUTDOWN), q = shutdown future,
 * r = scheduler thread.
 */
public final class CameraX {
    public final Object b = new Object();
    public final Handler e;
    public final CameraCoordinator n = new CameraCoordinator();
    public int p = 1;
    public com.google.common.util.concurrent.ListenableFuture q;
    public final HandlerThread r;

    public CameraX(Handler scheduler, HandlerThread schedulerThread) {
        this.e = scheduler;
        this.r = schedulerThread;
    }

    /** Quits the scheduler thread (when CameraX owns one). */
    public static void a(HandlerThread thread) {
        if (thread != null) thread.quitSafely();
    }
}
