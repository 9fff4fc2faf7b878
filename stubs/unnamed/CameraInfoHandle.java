package unnamed;

/** Stands in for CameraX's internal CameraInfo implementation (which also serves as a CameraCharacteristicsSource). */
public interface CameraInfoHandle {
}
