package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** Stand-in for material3's internal ColorSchemeKeyTokens.value: the token's colour in the current MaterialTheme colour scheme. */
public final class ma0 {
    private ma0() {}

    public static long e(ColorSchemeKeyTokens token, Composer composer) {
        return ColorSchemeKt.getValue(token, composer, 0);
    }
}
