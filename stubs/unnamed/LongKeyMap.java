package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection.MutableLongObjectMap (final; EventDispatcher walks its keys,
 * values and metadata arrays directly). Same layout: one metadata byte per slot, eight to a long,
 * 0x80 for an empty slot, below 0x80 for a full one, 0xFF as the sentinel after the last slot;
 * capacity is 2^n - 1. Lookups scan the slots linearly.
 */
public final class LongKeyMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public long[] keys;
    public Object[] values;
    public long[] metadata;
    private int capacity;
    private int size;

    public LongKeyMap(int initialCapacity) {
        int cap = 7;
        while (cap < initialCapacity) cap = cap * 2 + 1;
        allocate(cap);
    }

    private void allocate(int cap) {
        capacity = cap;
        keys = new long[cap];
        values = new Object[cap];
        metadata = new long[(cap + 15) >> 3];
        Arrays.fill(metadata, ALL_EMPTY);
        setByte(cap, 0xFF);
        size = 0;
    }

    private int getByte(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int find(long key) {
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) < 0x80 && keys[i] == key) return i;
        }
        return -1;
    }

    public Object get(long key) {
        int i = find(key);
        return i < 0 ? null : values[i];
    }

    public Object put(long key, Object value) {
        int i = find(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (size == capacity) {
            long[] oldKeys = keys;
            Object[] oldValues = values;
            allocate(capacity * 2 + 1);
            for (int j = 0; j < oldKeys.length; j++) put(oldKeys[j], oldValues[j]);
        }
        for (int j = 0; j < capacity; j++) {
            if (getByte(j) >= 0x80) {
                keys[j] = key;
                values[j] = value;
                setByte(j, (int) (Long.hashCode(key) & 0x7F));
                size++;
                return null;
            }
        }
        throw new IllegalStateException("no free slot");
    }

    public int getSize() {
        return size;
    }

    public void clear() {
        Arrays.fill(metadata, ALL_EMPTY);
        setByte(capacity, 0xFF);
        Arrays.fill(values, null);
        size = 0;
    }
}
