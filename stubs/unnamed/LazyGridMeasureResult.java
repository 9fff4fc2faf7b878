package unnamed;

/** Stand-in for compose-foundation LazyGridMeasureResult: k = prefetchInfoRetriever (line index -> list of kotlin.Pair(item index, ConstraintsBox constraints)), orientation. */
public final class LazyGridMeasureResult {
    public final sc1 k;
    public LayoutOrientation orientation;

    public LazyGridMeasureResult(sc1 prefetchInfoRetriever) {
        this.k = prefetchInfoRetriever;
    }
}
