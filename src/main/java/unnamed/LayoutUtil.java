package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Library helpers under one decompiled holder name; members mapped one by one. */
public final class LayoutUtil {
    private LayoutUtil() {}

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int flagsFor(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
