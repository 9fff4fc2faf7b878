package unnamed;

/** Stands in for the unidentified holder of the surface provider released with the surfaces. */
public class SurfaceScope {
    public SurfaceReleaser surfaceProvider;
}
