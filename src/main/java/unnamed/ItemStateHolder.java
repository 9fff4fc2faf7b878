/*
 * Groups state for one item: the scroll owner, plus an int holder, a float holder and an index
 * range state that are all built from the same dimensions argument.
 */
package unnamed;

public final class ItemStateHolder {
    /**
     * dirty and pending are the only mutable fields and start as false and null.
     */
    public boolean dirty;
    public Object pending;
    public final ScrollOwner host;
    public final IntStateHolder tracker;
    public final IndexRangeState flingState;
    public final FloatStateHolder scroller;

    public ItemStateHolder(int dimensions, float coefficient, ScrollOwner extractor) {
        this.host = extractor;
        this.tracker = new IntStateHolder(dimensions);
        this.scroller = new FloatStateHolder(coefficient);
        this.flingState = new IndexRangeState(dimensions, 30, 100);
    }
}
