package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** kotlin.collections Iterable.asSequence() (the anonymous Sequence), under the name its callers use; the byte is a kind tag. */
public final class CollectionSequence implements Sequence {
    public final Iterable iterable;

    public CollectionSequence(Iterable iterable, byte tag) {
        this.iterable = iterable;
    }

    @Override
    public Iterator iterator() {
        return iterable.iterator();
    }
}
