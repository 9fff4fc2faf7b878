package unnamed;

import java.util.Iterator;

/** Stands in for androidx.arch.core.internal.SafeIterableMap.AscendingIterator: walks the nodes from `to` (the head) up to `from` (the tail). */
public final class EntryIterator implements Iterator {
    public EntryNode from;
    public EntryNode to;

    @Override
    public boolean hasNext() {
        return to != null;
    }

    @Override
    public Object next() {
        EntryNode result = to;
        to = (to == from || from == null) ? null : to.next;
        return result;
    }
}
