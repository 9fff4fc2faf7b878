package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** androidx.compose.animation.core.EasingKt members under their decompiled holder name. */
public final class nx0 {
    /** LinearEasing. */
    public static final Easing c = EasingKt.getLinearEasing();

    private nx0() {}
}
