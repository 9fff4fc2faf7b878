package unnamed;

import androidx.collection.MutableScatterSet;

/** androidx.collection.MutableScatterSet (final), under the name its callers use, forwarding to a real set. */
public final class ObjectSet {
    public final MutableScatterSet set;

    public ObjectSet(MutableScatterSet set) {
        this.set = set;
    }

    public boolean remove(Object element) {
        return set.remove(element);
    }
}
