package unnamed;

/** Stands in for the unidentified provider whose release() frees a camera output surface. */
public interface SurfaceReleaser {
    void release();
}
