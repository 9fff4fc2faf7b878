package unnamed;

/** Stands in for CameraX's internal stream output listener type (held as a field only). */
public interface OutputCallback {
}
