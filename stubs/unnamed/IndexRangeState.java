package unnamed;

/** Stand-in for compose-foundation LazyLayoutNearestRangeState (internal): the first visible item and the window sizes. */
public final class IndexRangeState {
    public final int firstVisibleItem;
    public final int slidingWindowSize;
    public final int extraItemCount;

    public IndexRangeState(int firstVisibleItem, int slidingWindowSize, int extraItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.slidingWindowSize = slidingWindowSize;
        this.extraItemCount = extraItemCount;
    }
}
