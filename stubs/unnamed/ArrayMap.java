package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for androidx.collection.ArrayMap (SimpleArrayMap internals): keys and values in two
 * lists, and size; its entry set is KeySetView variant 2, iterated by ArrayMapIterator.
 */
public class ArrayMap extends AbstractMap {
    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<Object> values = new ArrayList<>();
    public int size;

    @Override
    public Object put(Object key, Object value) {
        int i = indexOf(key);
        if (i >= 0) return values.set(i, value);
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    int indexOf(Object key) {
        for (int i = 0; i < keys.size(); i++) {
            if (Objects.equals(keys.get(i), key)) return i;
        }
        return -1;
    }

    void removeAt(int index) {
        keys.remove(index);
        values.remove(index);
        size = keys.size();
    }

    @Override
    public Set entrySet() {
        return new KeySetView(this, (byte) 2);
    }
}
