package unnamed;

import androidx.collection.MutableIntList;

/**
 * androidx.collection.MutableIntList (final), under the name its callers use, with its size field
 * (_size) public as `size`: writing a smaller size drops the entries past it, as the real
 * field does.
 */
public final class OpcodeList {
    private final MutableIntList list = new MutableIntList(16);
    public int size;

    private void trim() {
        if (list.getSize() > size) list.removeRange(size, list.getSize());
    }

    public boolean add(int element) {
        trim();
        list.add(element);
        size = list.getSize();
        return true;
    }

    public int get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        return list.get(index);
    }
}
