package unnamed;

import java.util.ConcurrentModificationException;

/** Stands in for kotlin.collections.builders.MapBuilder.Itr (stdlib internal): slot cursor over a MultiKindCollection, size = expected modification count. */
public abstract class BaseIterator {
    public Object collection;
    public int index;
    public int lastIndex;
    public int size;

    public BaseIterator(int index) {
        this.index = index;
    }

    /**
     * Moves index to the next used slot. The stand-in collection has no removal, so every slot
     * below count is used and index already points at the next one.
     */
    public final void advance() {
    }

    public final boolean hasNext() {
        return index < ((MultiKindCollection) collection).count;
    }

    public final void checkModified() {
        if (((MultiKindCollection) collection).size != size) {
            throw new ConcurrentModificationException();
        }
    }
}
