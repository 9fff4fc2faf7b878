package unnamed;

import android.graphics.Typeface;
import android.os.Build;

/** Stands in for androidx.compose.ui.text.font.PlatformTypefaces: platform typefaces by family name, weight and style (1 = italic). */
public final class SystemTypefaceLoader {
    public Typeface createNamed(NamedGenericFamily family, FontWeightValue weight, int style) {
        return create(family.name, weight, style);
    }

    public Typeface createDefault(FontWeightValue weight, int style) {
        return create(null, weight, style);
    }

    private static Typeface create(String familyName, FontWeightValue weight, int style) {
        boolean italic = style == 1;
        Typeface base = familyName == null || familyName.isEmpty() ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        if (Build.VERSION.SDK_INT >= 28) return Typeface.create(base, weight.weight, italic);
        boolean bold = weight.weight >= 600;
        int legacy = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        return Typeface.create(base, legacy);
    }
}
