package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme under its decompiled holder name. */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();

    private CompositionLocals() {}
}
