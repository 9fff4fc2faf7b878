package unnamed;

/** Stands in for camera2-pipe's graph factory holder: its registry. */
public class GraphFactoryHolder {
    public final GraphRegistry registry = new GraphRegistry();
}
