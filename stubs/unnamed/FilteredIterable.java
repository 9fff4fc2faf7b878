package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stands in for kotlin.sequences.FilteringSequence (internal to the stdlib): the elements whose predicate result equals matchValue. */
public class FilteredIterable implements Sequence {
    public final Sequence sequence;
    public final boolean matchValue;
    public final Function1 predicate;

    public FilteredIterable(Sequence sequence, boolean matchValue, Function1 predicate) {
        this.sequence = sequence;
        this.matchValue = matchValue;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
