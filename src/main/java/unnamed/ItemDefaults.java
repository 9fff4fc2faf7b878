package unnamed;

public abstract class ItemDefaults {

    public static final LocalKey defaultShape = new LocalKey(new SupplierFactory((byte) 22), (byte) 0);
    public static final ua3 enabledBorder = new ua3(true, Float.NaN, ColorValues.defaultColor);
    public static final ua3 disabledBorder = new ua3(false, Float.NaN, ColorValues.defaultColor);

    /**
     * Bit 1 of mask forces enabled to true, and bit 2 resets width to NaN. A new ua3 is built
     * unless both nt0.b and ColorOps.isSame hold. In that case the shared instance matching
     * enabled is returned.
     */
    public static ua3 create(float width, int mask, boolean enabled) {
        if ((1 & mask) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            width = Float.NaN;
        }
        long color = ColorValues.defaultColor;
        if (!nt0.b(width, Float.NaN) || !ColorOps.isSame(color, color)) {
            return new ua3(enabled, width, color);
        } else if (enabled) {
            return enabledBorder;
        } else {
            return disabledBorder;
        }
    }
}
