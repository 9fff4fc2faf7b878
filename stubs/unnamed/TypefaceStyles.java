package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stand-in for compose-ui-text's AndroidFontUtils getAndroidTypefaceStyle(fontWeight, fontStyle):
 * bold from weight 600 up, italic when fontStyle is 1 (FontStyle.Italic); a Typeface style constant.
 */
public final class TypefaceStyles {
    private TypefaceStyles() {}

    public static int styleOf(FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight.getWeight() >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) return android.graphics.Typeface.BOLD_ITALIC;
        if (bold) return android.graphics.Typeface.BOLD;
        if (italic) return android.graphics.Typeface.ITALIC;
        return android.graphics.Typeface.NORMAL;
    }
}
