package unnamed;

import java.util.Iterator;

/** Stand-in for the mutable-iterator wrapper of MutableScatterSet.asMutableSet(): forwards to the source iterator. */
public final class IteratorWrapper implements Iterator {
    private final Iterator source;

    public IteratorWrapper(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }

    @Override
    public void remove() {
        source.remove();
    }
}
