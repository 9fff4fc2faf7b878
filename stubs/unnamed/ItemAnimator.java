package unnamed;

import java.util.ArrayList;

/**
 * Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator (internal): the node
 * that draws its disappearing items, its key index map and first visible index, and reset().
 */
public final class ItemAnimator {
    public DrawNode displayingNode;
    public Object keyIndexMap;
    public int firstVisibleIndex = -1;
    public final ArrayList<ItemAnimation> disappearingItems = new ArrayList<>();

    /** Forgets the animated items and the positions they were known at. */
    public void reset() {
        disappearingItems.clear();
        keyIndexMap = null;
        firstVisibleIndex = -1;
    }
}
