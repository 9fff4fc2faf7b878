package unnamed;

import androidx.collection.MutableScatterSet;

/** androidx.collection.MutableScatterSet (final), under the name its callers use: holds the real set. */
public final class WatchSet {
    public final MutableScatterSet<Object> real = new MutableScatterSet<>(6);

    public boolean add(Object element) {
        return real.add(element);
    }
}
