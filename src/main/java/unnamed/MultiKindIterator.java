/*
 * Walks a MultiKindCollection by position, with kind choosing what next returns: an entry view, a
 * value or an object slot. Each next calls checkModified, bounds-checks against count, moves the
 * index past the slot and calls advance.
 */
package unnamed;

import java.util.Iterator;

public final class MultiKindIterator extends BaseIterator implements Iterator, IteratorMarker {

    /**
     * 0 yields KindEntry, 1 reads values, any other value reads objects.
     */
    public final byte kind;

    public MultiKindIterator(MultiKindCollection vb, byte b) {
        super(0);

        this.kind = b;

        // Throws NullPointerException on a null collection before any field is set.
        vb.getClass();

        this.collection = vb;
        // Stays -1 until next returns an element, then holds that element's index.
        this.lastIndex = -1;
        this.size = vb.size;

        // advance runs once before the first next, as it does after each returned element.
        advance();
    }

    @Override
    public final Object next() {
        byte b = this.kind;

        Object obj = null;

        switch (b) {
            case 0:
                checkModified();
                if (index < ((MultiKindCollection) collection).count) {
                    MultiKindCollection multiKindCollection = (MultiKindCollection) collection;

                    // E.g. index 2: slot 2 is read, lastIndex becomes 2, index becomes 3.
                    int iArr = this.index;
                    this.index = iArr + 1;
                    this.lastIndex = iArr;

                    // The entry holds the collection and index, not a copied value.
                    obj = new KindEntry(multiKindCollection, iArr);
                    this.advance();
                } else {
                    Exceptions.throwNoSuchElement();
                }
                break;

            case 1:
                checkModified();

                if (index < ((MultiKindCollection) collection).count) {
                    MultiKindCollection multiKindCollection = (MultiKindCollection) collection;

                    int iArr = this.index;
                    this.index = iArr + 1;
                    this.lastIndex = iArr;

                    obj = multiKindCollection.values[this.lastIndex];
                    this.advance();
                } else {
                    Exceptions.throwNoSuchElement();
                }

                break;

            default:
                checkModified();

                if (index < ((MultiKindCollection) collection).count) {
                    MultiKindCollection multiKindCollection = (MultiKindCollection) collection;

                    int iArr = this.index;
                    this.index = iArr + 1;
                    this.lastIndex = iArr;

                    Object[] objArr = multiKindCollection.objects;

                    obj = objArr[this.lastIndex];
                    this.advance();
                } else {
                    Exceptions.throwNoSuchElement();
                }
        }

        return obj;
    }
}
