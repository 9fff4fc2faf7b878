package unnamed;

import java.util.Map;
import java.util.Objects;

/** Stand-in for com.google.gson.internal.LinkedTreeMap.Node: a key and its value c0, as a map entry. */
public final class LinkedTreeMapNode implements Map.Entry {
    /**
     * Only the key and value are kept here; Gson's Node also carries tree links, a height and
     * insertion-order links.
     */
    public final Object key;
    public Object c0;

    public LinkedTreeMapNode(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return c0;
    }

    @Override
    public Object setValue(Object value) {
        Object old = c0;
        c0 = value;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry) o).getKey())
                && Objects.equals(c0, ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(c0);
    }

    @Override
    public String toString() {
        return key + "=" + c0;
    }
}
