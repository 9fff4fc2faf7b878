package unnamed;

/** Stand-in for androidx.camera.core.impl.DeferrableSurface (CameraX is not here): a use count. */
public class DeferredSurface {
    public int useCount;
    public boolean closed;
}
