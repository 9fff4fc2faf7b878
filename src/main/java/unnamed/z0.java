package unnamed;

import java.util.Iterator;
import java.util.List;

/** kotlin.collections.AbstractList.IteratorImpl under its decompiled name: iterates a list (an EnumEntries). */
public final class z0 implements Iterator {
    private final Iterator real;

    public z0(List list) {
        this.real = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
