package unnamed;

/** Stands in for CameraX's internal output color space spec (held as a field only). */
public final class ColorSpaceSpec {
    public final long value;

    public ColorSpaceSpec(long value) {
        this.value = value;
    }
}
