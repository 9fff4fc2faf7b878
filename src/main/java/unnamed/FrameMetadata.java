package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FrameMetadata implements MetadataLookup, ValueSource {
    public final CaptureResult captureResult;
    public final String cameraId;

    public FrameMetadata(CaptureResult captureResult, String cameraId) {
        this.captureResult = captureResult;
        this.cameraId = cameraId;
    }

    /**
     * A CaptureResult request returns the field even when it is null. A TotalCaptureResult request
     * returns the same object only when it is a TotalCaptureResult. Any other class gets null.
     */
    @Override
    public final Object get(KClass kClass) {
        boolean isCaptureResult = kClass.equals(Reflection.getOrCreateKotlinClass(CaptureResult.class));
        CaptureResult result = this.captureResult;
        if (isCaptureResult) {
            return result;
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(TotalCaptureResult.class)) && result instanceof TotalCaptureResult) {
            return result;
        }
        return null;
    }

    /**
     * Throws NullPointerException if captureResult is null.
     */
    @Override
    public final String toString() {
        return "FrameMetadata(camera: " + CameraIds.b(this.cameraId) + ", frameNumber: " + this.captureResult.getFrameNumber() + ")";
    }
}
