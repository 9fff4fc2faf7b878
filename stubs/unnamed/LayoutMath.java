package unnamed;

/** Stand-in for Compose's internal text-field offset computation: the layout's offset, clamped into the field size (packed x/y floats). */
public final class LayoutMath {
    private LayoutMath() {}

    public static FloatFormat computeOffset(FieldSize size, Coordinates layout, Coordinates coordinates) {
        long packed = layout.offset;
        float x = Math.max(0f, Math.min(size.width, Float.intBitsToFloat((int) (packed >> 32))));
        float y = Math.max(0f, Math.min(size.height, Float.intBitsToFloat((int) packed)));
        return new FloatFormat(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
    }
}
