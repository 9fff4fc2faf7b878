package unnamed;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for androidx.compose.ui.text.font.PlatformTypefaces (internal): b = createDefault, d = createNamed. */
public interface PlatformTypefaces {
    Typeface b(FontWeight fontWeight, int fontStyle);

    Typeface d(pe1 familyName, FontWeight fontWeight, int fontStyle);
}
