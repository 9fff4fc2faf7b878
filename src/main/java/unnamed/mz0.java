package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** kotlin.collections.EmptyList under its decompiled name: W is the empty list. */
public final class mz0 extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final mz0 W = new mz0();

    private mz0() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
