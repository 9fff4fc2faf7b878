/*
 * Presents a map's entries or keys as a Set whose lookups and removals act directly on the backing
 * map. The variant byte decides which map type the map is cast to and how each operation runs. The
 * two LinkedTreeMap views use tree lookups and removals, and any other variant uses the inherited
 * AbstractSet logic over ArrayMapIterator. A map of the wrong type for the variant fails with
 * ClassCastException on the first call.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Variant 0 treats elements as Map.Entry and matches key and value. Variant 1 matches keys of the
 * LinkedTreeMap. Other variants fall back to AbstractSet over a ArrayMap.
 */
public final class KeySetView extends AbstractSet {
    public final byte variant;
    public final Map map;

    public KeySetView(Map map, byte variant) {
        this.variant = variant;
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        boolean result;
        switch (this.variant) {
            case 0: {
                result = false;
                if (obj instanceof Map.Entry) {
                    LinkedTreeMap tree = (LinkedTreeMap) this.map;
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    LinkedTreeMapNode node;
                    // A null key is never looked up and counts as absent.
                    if (key != null) {
                        try {
                            // A ClassCastException thrown by the lookup is treated as not found
                            // rather than passed to the caller.
                            node = tree.a(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    // The entry matches only when the stored value c0 equals the given value by
                    // Objects.equals, so a null value matches only a stored null.
                    if (node != null && Objects.equals(node.c0, entry.getValue())) {
                        result = true;
                    }
                }
                break;
            }
            case 1:
                result = ((LinkedTreeMap) this.map).containsKey(obj);
                break;
            default:
                // This falls back to iterating through ArrayMapIterator, so each lookup is linear.
                result = super.contains(obj);
                break;
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator;
        switch (this.variant) {
            case 0:
                // The iterator variant matches the view: 0 for entries and 1 for keys.
                iterator = new LinkedTreeMapIterator((LinkedTreeMap) this.map, (byte) 0);
                break;
            case 1:
                iterator = new LinkedTreeMapIterator((LinkedTreeMap) this.map, (byte) 1);
                break;
            default:
                iterator = new ArrayMapIterator((ArrayMap) this.map);
                break;
        }
        return iterator;
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed;
        switch (this.variant) {
            case 0: {
                LinkedTreeMap tree = (LinkedTreeMap) this.map;
                removed = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    LinkedTreeMapNode node;
                    if (key != null) {
                        try {
                            node = tree.a(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    if (node != null && Objects.equals(node.c0, entry.getValue())) {
                        // The node is removed only after both key and value matched, so an entry
                        // with a matching key but a different value leaves the map unchanged.
                        tree.c(node, true);
                        removed = true;
                    }
                }
                break;
            }
            case 1: {
                LinkedTreeMap tree = (LinkedTreeMap) this.map;
                LinkedTreeMapNode node = null;
                // A null object returns false without a lookup.
                if (obj != null) {
                    try {
                        node = tree.a(obj, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (node != null) {
                    tree.c(node, true);
                }
                removed = node != null;
                break;
            }
            default:
                // The inherited remove finds the element by a linear scan and deletes it through
                // the iterator.
                removed = super.remove(obj);
                break;
        }
        return removed;
    }

    @Override
    public final int size() {
        int size;
        switch (this.variant) {
            case 0:
                // Both tree variants read the same size, so they always report the same size.
                size = ((LinkedTreeMap) this.map).size;
                break;
            case 1:
                size = ((LinkedTreeMap) this.map).size;
                break;
            default:
                // Reads the ArrayMap size field directly rather than counting through the
                // iterator.
                size = ((ArrayMap) this.map).size;
                break;
        }
        return size;
    }

    @Override
    public final void clear() {
        switch (this.variant) {
            case 0:
                ((LinkedTreeMap) this.map).clear();
                break;
            case 1:
                ((LinkedTreeMap) this.map).clear();
                break;
            default:
                // AbstractCollection.clear removes through the iterator one element at a time, so
                // ArrayMapIterator must support remove.
                super.clear();
                break;
        }
    }
}
