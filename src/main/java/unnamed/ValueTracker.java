package unnamed;

import androidx.collection.MutableObjectIntMap;

/** androidx.collection.MutableObjectIntMap (final), under the name its callers use: holds the real map (per-scope read tokens). */
public final class ValueTracker {
    public final MutableObjectIntMap<Object> real = new MutableObjectIntMap<>(6);

    public void put(Object key, int value) {
        real.put(key, value);
    }
}
