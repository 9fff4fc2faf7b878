package unnamed;

import android.graphics.Typeface;

/** Stand-in for androidx.compose.ui.text.font.PlatformTypefaces (internal): b = createDefault, d = createNamed. */
public interface vk2 {
    Typeface b(ja1 fontWeight, int fontStyle);

    Typeface d(androidx.compose.ui.text.font.GenericFontFamily familyName, ja1 fontWeight, int fontStyle);
}
