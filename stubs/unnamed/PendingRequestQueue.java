package unnamed;

/** Stands in for CameraX androidx.camera.core.impl.CaptureConfig.Builder (CameraX is not on the class path). */
public final class PendingRequestQueue {
    public PendingRequestQueue() {}
}
