package unnamed;

import androidx.collection.ScatterSet;

/**
 * androidx.collection.ScatterSet, under the name its callers use: forwards to the real set.
 * containsElement(o) = contains(o); count = its size (kept current by every change made
 * through these wrappers).
 */
public class ReadableObjectSet {
    public final ScatterSet real;
    public int count;

    public ReadableObjectSet(ScatterSet real) {
        this.real = real;
        this.count = real.getSize();
    }

    public boolean containsElement(Object element) {
        return real.contains(element);
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }
}
