package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of material3 LinearProgressIndicator-rIrjwxo: reruns {@link LoadingIndicators#PulsingDots}. */
public final class PulsingDotsRestart implements Function2<Object, Object, Object> {
    private final df2 modifier;
    private final long color;
    private final long trackColor;
    private final int strokeCap;
    private final float gapSize;
    private final int changed;

    public PulsingDotsRestart(df2 modifier, long color, long trackColor, int strokeCap, float gapSize, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LoadingIndicators.PulsingDots(modifier, color, trackColor, strokeCap, gapSize,
                (ie1) ie1.wrapArg(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
