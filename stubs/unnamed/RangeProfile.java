package unnamed;

/** Stands in for CameraX DynamicRange: an encoding name and a bit depth. */
public final class RangeProfile {
    public final String encoding;
    public final int bitDepth;

    public RangeProfile(String encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public String toString() {
        return "DynamicRange@" + encoding + "/" + bitDepth;
    }
}
