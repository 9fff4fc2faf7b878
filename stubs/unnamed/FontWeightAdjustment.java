package unnamed;

/** Stands in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor: the system font-weight adjustment (Configuration.fontWeightAdjustment). */
public final class FontWeightAdjustment {
    public final int adjustment;

    public FontWeightAdjustment(int adjustment) {
        this.adjustment = adjustment;
    }
}
