package unnamed;

import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.Modifier;

/** Stand-in for material3's internal IncreaseVerticalSemanticsBounds modifier (read from the library). */
public final class v2 {
    public static final Modifier a = AccessibilityUtilKt.getIncreaseVerticalSemanticsBounds();

    private v2() {}
}
