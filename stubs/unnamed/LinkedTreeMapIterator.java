package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for com.google.gson.internal.LinkedTreeMap.LinkedTreeMapIterator: kind 0 yields the nodes (entries), kind 1 the keys. */
public final class LinkedTreeMapIterator implements Iterator {
    private final LinkedTreeMap map;
    private final byte kind;
    private final Iterator<LinkedTreeMapNode> nodes;
    private LinkedTreeMapNode last;

    public LinkedTreeMapIterator(LinkedTreeMap map, byte kind) {
        this.map = map;
        this.kind = kind;
        this.nodes = map.nodes.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public Object next() {
        // Unlike Gson, whose iterator throws ConcurrentModificationException when the map was
        // changed outside it, this stub never checks for changes.
        if (!nodes.hasNext()) throw new NoSuchElementException();
        last = nodes.next();
        return kind == 0 ? last : last.key;
    }

    @Override
    public void remove() {
        if (last == null) throw new IllegalStateException();
        nodes.remove();
        map.size = map.nodes.size();
        last = null;
    }
}
