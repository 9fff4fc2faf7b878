package unnamed;

/** Stand-in for compose-foundation LazyGridMeasureResult: k = prefetchInfoRetriever (line index -> list of kotlin.Pair(item index, ConstraintsBox constraints)), orientation. */
public final class py1 {
    public final sc1 k;
    public LayoutOrientation orientation;

    public py1(sc1 prefetchInfoRetriever) {
        this.k = prefetchInfoRetriever;
    }
}
