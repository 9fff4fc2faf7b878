package unnamed;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

/** Stand-in for androidx.compose.ui.text.font.PlatformTypefaces (internal): b = createDefault, d = createNamed. */
public interface PlatformTypefaces {
    Typeface b(FontWeight fontWeight, int fontStyle);

    Typeface d(GenericFontFamily familyName, FontWeight fontWeight, int fontStyle);
}
