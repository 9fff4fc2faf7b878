package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of material3 CircularProgressIndicator-4lLiAd8: reruns {@link LoadingIndicators#IndeterminateCircle}. */
public final class IndeterminateCircleRestart implements Function2<Object, Object, Object> {
    private final df2 modifier;
    private final long color;
    private final float strokeWidth;
    private final long trackColor;
    private final int strokeCap;
    private final float gapSize;
    private final int changed;

    public IndeterminateCircleRestart(df2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LoadingIndicators.IndeterminateCircle(modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                (ie1) ie1.wrapArg(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
