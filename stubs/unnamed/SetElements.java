package unnamed;

import java.util.Iterator;

/** Stand-in for the iterator over a MutableScatterSet's elements (asMutableSet().iterator()); remove() keeps the set's size current. */
public final class SetElements implements Iterator {
    private final HashObjectSet set;
    private final Iterator elements;

    public SetElements(HashObjectSet set) {
        this.set = set;
        this.elements = set.mutable().asMutableSet().iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }

    @Override
    public void remove() {
        elements.remove();
        set.sync();
    }
}
