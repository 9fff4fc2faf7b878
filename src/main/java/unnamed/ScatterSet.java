package unnamed;

/**
 * androidx.collection.MutableScatterSet under its decompiled name, as the focus code reads it:
 * keys (the @PublishedApi elements array) plus one metadata byte per slot (below 0x80 =
 * occupied), in groups of 8; contains/add/remove/clear. (The real class is final, so this is the
 * same layout in a small form.)
 */
public class ScatterSet {
    public Object[] keys = new Object[7];
    public long[] metadata = emptyMetadata(7);

    private static long[] emptyMetadata(int capacity) {
        long[] words = new long[(capacity + 1 + 7) / 8 + 1];
        java.util.Arrays.fill(words, 0x8080808080808080L);
        return words;
    }

    private void setSlot(int slot, int value) {
        int shift = (slot & 7) << 3;
        long word = metadata[slot >> 3];
        metadata[slot >> 3] = (word & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private boolean occupied(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF) < 0x80;
    }

    public boolean add(Object element) {
        for (int i = 0; i < keys.length; i++) {
            if (occupied(i) && java.util.Objects.equals(keys[i], element)) {
                return false;
            }
        }
        for (int i = 0; i < keys.length; i++) {
            if (!occupied(i)) {
                keys[i] = element;
                setSlot(i, 0);
                return true;
            }
        }
        Object[] old = keys;
        keys = new Object[old.length * 2 + 1];
        metadata = emptyMetadata(keys.length);
        for (Object item : old) {
            add(item);
        }
        return add(element);
    }

    public boolean remove(Object element) {
        for (int i = 0; i < keys.length; i++) {
            if (occupied(i) && java.util.Objects.equals(keys[i], element)) {
                keys[i] = null;
                setSlot(i, 0x80);
                return true;
            }
        }
        return false;
    }

    public boolean contains(Object element) {
        for (int i = 0; i < keys.length; i++) {
            if (occupied(i) && java.util.Objects.equals(keys[i], element)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        java.util.Arrays.fill(keys, null);
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
    }
}
