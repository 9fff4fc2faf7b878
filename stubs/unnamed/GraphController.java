package unnamed;

/** Stand-in for camera2-pipe CameraController: a lock and start(). */
public class GraphController {
    public final Object lock = new Object();
    public boolean started;

    public void start() {
        started = true;
    }
}
