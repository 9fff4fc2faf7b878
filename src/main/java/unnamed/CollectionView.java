/*
 * A Collection backed by one of two stores, chosen by mode: mode 0 owns a new mutable
 * HashObjectSet, and mode 1 reads through to a ReadableObjectSet passed in. Each method switches
 * on mode and casts storage to match. In mode 0, add, clear, remove, removeAll and retainAll
 * change the set. Every mutator in mode 1, and addAll and removeIf in both modes, throw
 * UnsupportedOperationException. Queries and iteration go to the backing store, and toArray hands
 * this view to CollectionArrays in both modes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class CollectionView implements Collection<Object>, CollectionMarker {
    /**
     * 0 pairs with a HashObjectSet in storage and 1 with a ReadableObjectSet. Only the
     * constructors set this pairing, and the casts in every method rely on it.
     */
    public final byte mode;
    public final Object storage;

    public CollectionView() {
        this.mode = 0;

        this.storage = new HashObjectSet(6);
    }

    /**
     * Keeps the given set by reference, so later changes to it show through this view; every
     * mutator then throws.
     */
    public CollectionView(ReadableObjectSet map) {
        mode = 1;
        storage = map;
    }

    @Override
    public boolean add(Object o) {
        switch (mode) {
            case 0:
                return ((HashObjectSet) this.storage).add(o);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        // addAll throws even in the writable mode, so bulk inserts must go through add one element
        // at a time.
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public void clear() {
        switch (mode) {
            case 0:
                ((HashObjectSet) this.storage).clear();

                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean contains(Object o) {
        Object obj;

        switch (mode) {
            case 0:
                obj = this.storage;

                return ((HashObjectSet) obj).contains(o);
            default:
                obj = this.storage;

                return ((ReadableObjectSet) obj).containsElement(o);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (mode) {
            case 0:
                // An empty argument gives true because the loop never runs; the first element
                // missing from the set gives false.
                Iterator elements = collection.iterator();

                while (elements.hasNext()) {
                    Object element = elements.next();
                    if (!((HashObjectSet) this.storage).contains(element)) {
                        return false;
                    }
                }

                return true;
            default:
                // Mode 1 loops until the iterator runs out (true) or containsElement fails
                // (false), giving the same answers as mode 0.
                if (!collection.isEmpty()) {
                    Iterator iterator = collection.iterator();

                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }
                    } while (((ReadableObjectSet) this.storage).containsElement(iterator.next()));

                    return false;
                }

                return true;
        }
    }

    @Override
    public boolean isEmpty() {
        switch (mode) {
            case 0:
                // Reads the set's size field directly; mode 1 asks the backing set through isEmpty
                // instead.
                return ((HashObjectSet) this.storage).size == 0;
            default:
                return ((ReadableObjectSet) this.storage).isEmpty();
        }
    }

    @Override
    public Iterator iterator() {
        switch (mode) {
            case 0:
                HashObjectSet set = (HashObjectSet) this.storage;

                // Mode 0 iterates the owned set through SetElements wrapped in an IteratorWrapper;
                // mode 1 builds an iterator from an IteratorBlock over this view with tag 3.
                return new IteratorWrapper(new SetElements(set));
            default:
                return CommonUtils.buildIterator(new IteratorBlock(this, null, (byte) 3));
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (mode) {
            case 0:
                return ((HashObjectSet) this.storage).remove(o);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (mode) {
            case 0:
                return ((HashObjectSet) this.storage).removeAll(collection);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        // removeIf throws in both modes, even though remove and retainAll work in mode 0.
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (mode) {
            case 0:
                return ((HashObjectSet) this.storage).retainAll(collection);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public int size() {
        switch (mode) {
            case 0:
                return ((HashObjectSet) this.storage).size;
            default:
                // Mode 1 reports the backing set's count field.
                return ((ReadableObjectSet) this.storage).count;
        }
    }

    @Override
    public Object[] toArray() {
        switch (mode) {
            case 0:
                // Both branches make the same call; the switch only mirrors the other methods.
                return CollectionArrays.copyToArray(this);
            default:
                return CollectionArrays.copyToArray(this);
        }
    }

    @Override
    public Object[] toArray(Object[] array) {
        switch (mode) {
            case 0:
                return CollectionArrays.copyToTypedArray(this, array);
            default:
                return CollectionArrays.copyToTypedArray(this, array);
        }
    }
}
