package unnamed;

import android.graphics.Typeface;

/** Stand-in for androidx.compose.ui.text.font.PlatformTypefaces (internal): b = createDefault, d = createNamed. */
public interface PlatformTypefaces {
    Typeface b(ja1 fontWeight, int fontStyle);

    Typeface d(pe1 familyName, ja1 fontWeight, int fontStyle);
}
