package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.camera.core.impl.SessionConfig (misnamed): its error listener, the
 * repeating capture config's surfaces and all surfaces.
 */
public class ServerSelection {
    public SessionErrorHandler errorHandler;
    public final Repeating repeating = new Repeating();
    public final List surfaces = new ArrayList();

    public List getSurfaces() {
        return surfaces;
    }

    /** The repeating CaptureConfig: its surfaces. */
    public static class Repeating {
        public final List surfaceList = new ArrayList();
    }
}
