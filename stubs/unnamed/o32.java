package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for com.google.gson.internal.LinkedTreeMap.LinkedTreeMapIterator: kind 0 yields the nodes (entries), kind 1 the keys. */
public final class o32 implements Iterator {
    private final r32 map;
    private final byte kind;
    private final Iterator<q32> nodes;
    private q32 last;

    public o32(r32 map, byte kind) {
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
        if (!nodes.hasNext()) throw new NoSuchElementException();
        last = nodes.next();
        return kind == 0 ? last : last.key;
    }

    @Override
    public void remove() {
        if (last == null) throw new IllegalStateException();
        nodes.remove();
        map.X = map.nodes.size();
        last = null;
    }
}
