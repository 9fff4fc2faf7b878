package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ProgressIndicatorTokens;
import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for material3's internal colour-scheme tokens: l = ProgressIndicatorTokens.TrackColor (read from the library). */
public final class d70 {
    public static final ColorSchemeKeyTokens l = ProgressIndicatorTokens.INSTANCE.getTrackColor();

    private d70() {}

    // ---- added for AppHelperHub ----
    /**
     * AndroidFontUtils getAndroidTypefaceStyle(fontWeight, fontStyle): bold from weight 600 up,
     * italic when fontStyle is 1 (FontStyle.Italic); a Typeface style constant.
     */
    public static int A(FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight.getWeight() >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) return android.graphics.Typeface.BOLD_ITALIC;
        if (bold) return android.graphics.Typeface.BOLD;
        if (italic) return android.graphics.Typeface.ITALIC;
        return android.graphics.Typeface.NORMAL;
    }
}
