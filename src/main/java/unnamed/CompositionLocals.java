package unnamed;

/** material3's LocalColorScheme; its value reads as a ColorPalette. */
public final class CompositionLocals {
    public static final LocalKey colorLocal = new LocalKey(ColorPaletteLocals.CURRENT);

    private CompositionLocals() {}
}
