package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Stand-in for com.google.gson.internal.LinkedTreeMap (its internals are package-private): nodes in
 * insertion order, size, a(key, create) = find, c(node, unlink) = removeInternal; its entry and
 * key sets are KeySetView variants 0 and 1. Keys are compared by equals, not by a comparator.
 */
public final class LinkedTreeMap extends AbstractMap {
    final LinkedHashMap<Object, LinkedTreeMapNode> nodes = new LinkedHashMap<>();
    public int size;

    /** The node for key, created (with a null value) when absent and create is set, else null. */
    public LinkedTreeMapNode a(Object key, boolean create) {
        LinkedTreeMapNode node = nodes.get(key);
        if (node == null && create) {
            node = new LinkedTreeMapNode(key);
            nodes.put(key, node);
            size = nodes.size();
        }
        return node;
    }

    /** Removes node from the map. */
    public void c(LinkedTreeMapNode node, boolean unlink) {
        nodes.remove(node.key);
        size = nodes.size();
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) throw new NullPointerException("key == null");
        return a(key, true).setValue(value);
    }

    @Override
    public Object get(Object key) {
        LinkedTreeMapNode node = key == null ? null : nodes.get(key);
        return node == null ? null : node.c0;
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && nodes.containsKey(key);
    }

    @Override
    public void clear() {
        nodes.clear();
        size = 0;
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
