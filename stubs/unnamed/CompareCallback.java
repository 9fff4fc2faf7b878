package unnamed;

/** Stands in for CameraX SurfaceSorter, handed to the sort lambda and not kept (CameraX is not available). */
public final class CompareCallback {
}
