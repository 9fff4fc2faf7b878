package unnamed;

/** Stand-in for a closeable CameraX object closed when a future fails (probably ImageProxy). */
public interface xm1 {
    void close();
}
