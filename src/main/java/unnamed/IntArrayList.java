/*
 * Read-only List over an int array it keeps without copying, boxing each element on get; searches
 * match only Integer arguments, so a Long or Short with the same value is never found.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends AbstractImmutableList implements RandomAccess {
    public final int[] values;

    public IntArrayList(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final int getSize() {
        return values.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Integer)) return false;
        int i = (Integer) element;
        return IntArrayUtils.contains(values, i);
    }


    @Override
    public final Object get(int index) {
        // An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return values[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Integer)) return -1;
        int i = (Integer) element;
        int[] arr = values;
        int len = arr.length;
        for (int j = 0; j < len; ++j) {
            int v = arr[j];
            if (i == v) return j;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Integer)) return -1;
        int i = (Integer) element;
        int[] arr = values;
        // Scans backwards from the last slot: for {5, 7, 5} and 5 it returns 2 at once, and an
        // empty array gives j of -1 and falls through to -1.
        int j = arr.length - 1;

        if (j >= 0) {
            while (true) {
                int j2 = j - 1;
                int v = arr[j];
                if (i == v) return j;
                if (j2 < 0) return -1;
                j = j2;
            }
        }
        return -1;
    }
}
