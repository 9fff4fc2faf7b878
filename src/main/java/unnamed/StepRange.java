package unnamed;

import kotlin.ranges.IntProgression;

/** kotlin.ranges.IntProgression, under the name its callers use; first/last/step are read as fields. */
public class StepRange extends IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }
}
