package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for androidx.collection.ArrayMap's entry iterator (MapIterator) over an ArrayMap. */
public final class ArrayMapIterator implements Iterator {
    private final ArrayMap map;
    private int index = -1;
    private boolean removable;

    public ArrayMapIterator(ArrayMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index + 1 < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        index++;
        removable = true;
        final int i = index;
        // Each call returns a fresh snapshot entry, whereas androidx's ArrayMap iterator returns
        // itself as a live entry over the map.
        return new AbstractMap.SimpleEntry(map.keys.get(i), map.values.get(i)) {
            @Override
            public Object setValue(Object value) {
                map.values.set(i, value);
                return super.setValue(value);
            }
        };
    }

    @Override
    public void remove() {
        if (!removable) throw new IllegalStateException();
        map.removeAt(index);
        index--;
        removable = false;
    }
}
