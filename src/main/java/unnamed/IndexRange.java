package unnamed;

/** kotlin.ranges.IntRange (= start..end, step 1), under the name its callers use; new IndexRange(start, end, step) is the progression. */
public class IndexRange extends StepRange {
    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public IndexRange(int start, int endInclusive) {
        this(start, endInclusive, 1);
    }
}
