package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ProgressIndicatorTokens;

/** Stand-in for material3's internal colour-scheme tokens: l = ProgressIndicatorTokens.TrackColor (read from the library). */
public final class d70 {
    public static final ColorSchemeKeyTokens l = ProgressIndicatorTokens.INSTANCE.getTrackColor();

    private d70() {}
}
