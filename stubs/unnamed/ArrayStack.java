package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.compose.runtime.collection.MutableVector (final; its size is read as a field
 * here): a growable array used as a list and a stack.
 */
public final class ArrayStack {
    public Object[] content = new Object[16];
    public int size;

    public boolean add(Object element) {
        if (size == content.length) content = Arrays.copyOf(content, size * 2);
        content[size++] = element;
        return true;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        return content[index];
    }

    public boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            // Compares by reference, whereas Compose's MutableVector.contains compares with
            // equals.
            if (content[i] == element) return true;
        }
        return false;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object removeAt(int index) {
        Object old = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return old;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
