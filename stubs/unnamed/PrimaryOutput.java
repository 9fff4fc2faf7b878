package unnamed;

/** Stands in for CameraX androidx.camera.core.Preview as a surface container class (CameraX is not available). */
public final class PrimaryOutput {
}
