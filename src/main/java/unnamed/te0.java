package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** androidx.compose.ui.platform.CompositionLocalsKt locals under their decompiled holder name. */
public final class te0 {
    /** LocalWindowInfo. */
    public static final ProvidableCompositionLocal u = CompositionLocalsKt.getLocalWindowInfo();
    /** LocalDensity. */
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();

    private te0() {}
}
