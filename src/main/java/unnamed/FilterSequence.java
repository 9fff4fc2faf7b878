package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * kotlin.sequences.FilteringSequence, under another name its callers use: the same sequence as
 * FilteredIterable (the elements of sequence whose predicate result equals sendWhen).
 */
public final class FilterSequence extends FilteredIterable {
    public FilterSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        super(sequence, sendWhen, predicate);
    }
}
