package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** kotlin.sequences.FilteringSequence's iterator, under the name its callers use: the sequence's own iterator. */
public final class FilterSequenceIterator implements Iterator {
    private final Iterator iterator;

    public FilterSequenceIterator(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
