package unnamed;

/** Stand-in for androidx.camera.camera2.pipe.GraphState (GraphStateStarting etc.). */
public final class GraphStatus {
    public static final GraphStatus STARTING = new GraphStatus("GraphStateStarting");
    public static final GraphStatus STARTED = new GraphStatus("GraphStateStarted");
    /**
     * GraphState also has Stopping and Error states, absent here.
     */
    public static final GraphStatus STOPPED = new GraphStatus("GraphStateStopped");

    private final String name;

    private GraphStatus(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
