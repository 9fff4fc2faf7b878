package unnamed;

/** Stands in for camera2-pipe's CameraGraphId ("CameraGraph-N"). */
public final class GraphId {
    public static final AtomicCounter COUNTER = new AtomicCounter();

    public final String name;

    public GraphId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
