package unnamed;

/** Stand-in for a Compose internal converter that makes an Offset from start/end bounds: convert clamps the packed x/y into [start, end]. */
public class OffsetConverter {
    public final long start;
    public final long end;

    public OffsetConverter(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /** Each float half of packed, clamped between the matching halves of start and end. */
    public long convert(long start, long packed, long end) {
        float x = clamp(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (end >> 32)));
        float y = clamp(Float.intBitsToFloat((int) packed), Float.intBitsToFloat((int) start), Float.intBitsToFloat((int) end));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(Math.min(lo, hi), Math.min(Math.max(lo, hi), v));
    }
}
