package unnamed;

/**
 * com.google.zxing.DecodeHintType under its decompiled name. The callers key an EnumMap by this
 * class, so it is an enum of the used constants; ol0 maps each to the real one by name.
 */
public enum yl0 {
    TRY_HARDER, POSSIBLE_FORMATS, CHARACTER_SET;

    public com.google.zxing.DecodeHintType real() {
        return com.google.zxing.DecodeHintType.valueOf(name());
    }
}
