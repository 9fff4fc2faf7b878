/*
 * A linked chain of map entries, reached through head and tail, that can be iterated, compared,
 * hashed and printed. Each call to iterator() registers the new iterator as a weak key in
 * activeIterators, so the list can track live iterators without keeping them alive. equals,
 * hashCode and toString all work through iterator(), so each call to them also registers
 * iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class EntryList implements Iterable {
    public EntryNode head;
    public EntryNode tail;

    /**
     * Weak keys mean an iterator drops out of this map once nothing else refers to it.
     */
    public final WeakHashMap activeIterators = new WeakHashMap();
    /**
     * Compared first in equals, so lists of different sizes are rejected without walking either
     * one.
     */
    public int size = 0;

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        EntryNode entryNode = this.head;
        EntryNode entryNode2 = this.tail;
        EntryIterator entryIterator = new EntryIterator();
        // The iterator is given the tail as from and the head as to.
        entryIterator.from = entryNode2;
        entryIterator.to = entryNode;
        // The value is always FALSE; only the key's presence in the map is used.
        this.activeIterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    /**
     * Entries are compared pairwise in iteration order, so two lists that hold the same entries in
     * a different order are not equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntryList)) {
            return false;
        }
        EntryList entryList = (EntryList) obj;
        if (this.size != entryList.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = entryList.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
            Object entry2 = it2.next();
            if (!(entry == null ? entry2 == null : entry.equals(entry2))) {
                return false;
            }
        }
        // Equal only if both iterators run out at the same point, which catches a size field that
        // does not match the real chain.
        return (it.hasNext() || it2.hasNext()) ? false : true;
    }

    /**
     * The hash is the sum of the entry hashes. For example, entries hashing to 3 and 5 give 8, in
     * either order.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int i = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
            i += entry.hashCode();
        }
        return i;
    }

    /**
     * Prints entries separated by ", " inside brackets, so an empty list prints "[]".
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
            sb.append(entry.toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
