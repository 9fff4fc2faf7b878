package unnamed;

/** Stands in for CameraX's DynamicRange-like spec (encoding and bit depth; held as a field only). */
public final class DynamicRangeSpec {
    public final int encoding;
    public final int bitDepth;

    public DynamicRangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
