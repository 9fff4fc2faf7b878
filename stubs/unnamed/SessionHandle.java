package unnamed;

/** Stands in for CameraX androidx.camera.core.impl.SessionConfig.ErrorListener (CameraX is not on the class path). */
public interface SessionHandle {
}
