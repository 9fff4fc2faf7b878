package unnamed;

import androidx.collection.MutableObjectList;

/**
 * androidx.collection.MutableObjectList (final), under the name its callers use: push = add, and its
 * size readable as the field `size`.
 */
public final class OperandStack {
    private final MutableObjectList list = new MutableObjectList(16);
    public int size;

    public void push(Object element) {
        list.add(element);
        size = list.getSize();
    }

    public Object get(int index) {
        return list.get(index);
    }

    public void clear() {
        list.clear();
        size = 0;
    }
}
