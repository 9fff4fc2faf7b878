package unnamed;

import java.util.Collection;

import androidx.collection.MutableScatterSet;

/**
 * androidx.collection.MutableScatterSet (a final class), under the name its callers use: forwards to a
 * real set; the size field follows every change made through it.
 */
public class HashObjectSet extends ReadableObjectSet {
    public int size;

    public HashObjectSet(int initialCapacity) {
        super(new MutableScatterSet(initialCapacity));
    }

    public final MutableScatterSet mutable() {
        return (MutableScatterSet) real;
    }

    /** Re-reads the size after a change. */
    public final void sync() {
        size = real.getSize();
        count = size;
    }

    public boolean add(Object element) {
        boolean changed = mutable().add(element);
        sync();
        return changed;
    }

    public boolean remove(Object element) {
        boolean changed = mutable().remove(element);
        sync();
        return changed;
    }

    public boolean contains(Object element) {
        return real.contains(element);
    }

    public void clear() {
        mutable().clear();
        sync();
    }

    public boolean removeAll(Collection elements) {
        boolean changed = mutable().removeAll(elements);
        sync();
        return changed;
    }

    public boolean retainAll(Collection elements) {
        boolean changed = mutable().retainAll(elements);
        sync();
        return changed;
    }
}
