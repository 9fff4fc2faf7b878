package unnamed;

/**
 * Stands in for androidx.collection.MutableScatterSet as the clickable node keeps its pending
 * presses: elements plus one metadata byte per slot (below 0x80 = occupied), groups of 8 slots.
 */
public class GestureSet {
    public Object[] elements = new Object[7];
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

    /**
     * Scans every slot in order, where MutableScatterSet probes from the element's hash.
     */
    public boolean add(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (occupied(i) && java.util.Objects.equals(elements[i], element)) {
                return false;
            }
        }
        for (int i = 0; i < elements.length; i++) {
            if (!occupied(i)) {
                elements[i] = element;
                // Occupied metadata is 0 here; MutableScatterSet stores the hash's low 7 bits.
                setSlot(i, 0);
                return true;
            }
        }
        Object[] old = elements;
        elements = new Object[old.length * 2 + 1];
        metadata = emptyMetadata(elements.length);
        resized();
        for (Object item : old) {
            add(item);
        }
        return add(element);
    }

    /** Called after the arrays were replaced by larger ones. */
    protected void resized() {
    }

    public boolean contains(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (occupied(i) && java.util.Objects.equals(elements[i], element)) {
                return true;
            }
        }
        return false;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (occupied(i) && java.util.Objects.equals(elements[i], element)) {
                elements[i] = null;
                // Marks the slot empty (0x80); MutableScatterSet marks it deleted (0xFE).
                setSlot(i, 0x80);
                return true;
            }
        }
        return false;
    }

    public void clear() {
        java.util.Arrays.fill(elements, null);
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
    }
}
