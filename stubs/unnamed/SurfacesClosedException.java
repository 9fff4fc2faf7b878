package unnamed;

/** Stand-in for androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException. */
public class SurfacesClosedException extends Exception {
    public final DeferredSurface surface;

    public SurfacesClosedException(String message, DeferredSurface surface) {
        super(message);
        this.surface = surface;
    }
}
