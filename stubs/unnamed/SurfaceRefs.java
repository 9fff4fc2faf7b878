package unnamed;

import java.util.List;

/** Stand-in for androidx.camera.core.impl.DeferrableSurfaces: increments/decrements the use count of every surface. */
public final class SurfaceRefs {
    private SurfaceRefs() {}

    /** All or none: a closed surface throws before any count changes. */
    public static void incrementAll(List surfaces) throws SurfacesClosedException {
        for (Object s : surfaces) {
            if (((DeferredSurface) s).closed) throw new SurfacesClosedException("Surface closed", (DeferredSurface) s);
        }
        for (Object s : surfaces) ((DeferredSurface) s).useCount++;
    }

    public static void decrementAll(List surfaces) {
        for (Object s : surfaces) ((DeferredSurface) s).useCount--;
    }
}
