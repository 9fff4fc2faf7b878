package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for CameraX androidx.camera.lifecycle.LifecycleCameraProviderImpl: a = lock, b = CameraXConfig
 * provider, c = shutdown future, d = CameraX, g = camera infos, h = bound lifecycle-camera keys.
 */
public final class LifecycleCameraProvider {
    public final Object a = new Object();
    public Object b;
    public com.google.common.util.concurrent.ListenableFuture c;
    public Object d;
    public Object context;
    public final Map g = new HashMap();
    public final Set h = new HashSet();

    /** Sets CameraX and the context (null, null = reset). */
    public void d(Object cameraX, Object context) {
        synchronized (a) {
            this.d = cameraX;
            this.context = context;
        }
    }

    /** unbindAll(): main thread only; forgets every bound lifecycle camera. */
    public void unbindAll() {
        ek1.m();
        synchronized (a) {
            h.clear();
        }
    }
}
