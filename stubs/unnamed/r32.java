package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Stand-in for com.google.gson.internal.LinkedTreeMap (its internals are package-private): nodes in
 * insertion order, X = size, a(key, create) = find, c(node, unlink) = removeInternal; its entry and
 * key sets are KeySetView variants 0 and 1. Keys are compared by equals, not by a comparator.
 */
public final class r32 extends AbstractMap {
    final LinkedHashMap<Object, q32> nodes = new LinkedHashMap<>();
    public int X;

    /** The node for key, created (with a null value) when absent and create is set, else null. */
    public q32 a(Object key, boolean create) {
        q32 node = nodes.get(key);
        if (node == null && create) {
            node = new q32(key);
            nodes.put(key, node);
            X = nodes.size();
        }
        return node;
    }

    /** Removes node from the map. */
    public void c(q32 node, boolean unlink) {
        nodes.remove(node.key);
        X = nodes.size();
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) throw new NullPointerException("key == null");
        return a(key, true).setValue(value);
    }

    @Override
    public Object get(Object key) {
        q32 node = key == null ? null : nodes.get(key);
        return node == null ? null : node.c0;
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && nodes.containsKey(key);
    }

    @Override
    public void clear() {
        nodes.clear();
        X = 0;
    }

    @Override
    public Set entrySet() {
        return new KeySetView(this, (byte) 0);
    }

    @Override
    public Set keySet() {
        return new KeySetView(this, (byte) 1);
    }
}
