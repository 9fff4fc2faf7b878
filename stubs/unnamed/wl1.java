package unnamed;

/** Stand-in for a closeable CameraX object closed when a future fails (probably an image reader proxy). */
public interface wl1 {
    void close();
}
