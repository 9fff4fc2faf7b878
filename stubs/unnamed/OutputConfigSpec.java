package unnamed;

/** Stands in for CameraX androidx.camera.core.impl.SessionConfig.OutputConfig (CameraX is not on the class path). */
public abstract class OutputConfigSpec {
}
