package unnamed;

/** Stands in for camera2-pipe's CameraGraph.Config: the camera the graph opens. */
public class GraphConfig {
    public final String cameraId;

    public GraphConfig(String cameraId) {
        this.cameraId = cameraId;
    }
}
