package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of material3 LinearProgressIndicator-GJbTh5U: reruns {@link LoadingIndicators#DeterminateBar}. */
public final class DeterminateBarRestart implements Function2<Object, Object, Object> {
    private final qc1 progress;
    private final df2 modifier;
    private final long color;
    private final long trackColor;
    private final int strokeCap;
    private final float gapSize;
    private final sc1 drawStopIndicator;
    private final int changed;

    public DeterminateBarRestart(qc1 progress, df2 modifier, long color, long trackColor, int strokeCap, float gapSize, sc1 drawStopIndicator, int changed) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.drawStopIndicator = drawStopIndicator;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LoadingIndicators.DeterminateBar(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator,
                (ie1) ie1.wrapArg(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
