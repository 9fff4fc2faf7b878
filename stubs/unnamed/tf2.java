package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.material3.tokens.MotionTokens;

/** Stand-in for material3's internal MotionTokens easings: a = EasingStandardCubicBezier, c = EasingEmphasizedDecelerateCubicBezier (read from the library). */
public final class tf2 {
    public static final Easing a = MotionTokens.INSTANCE.getEasingStandardCubicBezier()::transform;
    public static final Easing c = MotionTokens.INSTANCE.getEasingEmphasizedDecelerateCubicBezier()::transform;

    private tf2() {}
}
