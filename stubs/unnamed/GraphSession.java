package unnamed;

/** Stand-in for androidx.camera.camera2.pipe.CameraGraph (CameraGraphImpl): closed flag, listeners, controller. */
public class GraphSession {
    public final CameraUseCaseHolder.Flag closed = new CameraUseCaseHolder.Flag();
    public final GraphStateListeners listeners = new GraphStateListeners();
    public final GraphController controller = new GraphController();
}
