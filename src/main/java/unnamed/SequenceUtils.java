/*
 * Forwards Java callers to Kotlin's lazy sequence operations. filter, map and distinct only wrap
 * the sequence, and nothing runs until toList iterates it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt. */
public final class SequenceUtils {
    private SequenceUtils() {}

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    /** mapNotNull = filterNotNull(map(sequence, transform)), a FilteringSequence as in the stdlib. */
    public static FilterSequence mapNotNull(Sequence sequence, Function1 transform) {
        // The transform runs lazily, one item at a time as the result is iterated.
        return new FilterSequence(SequencesKt.map(sequence, transform), false, item -> item == null);
    }

    public static Sequence distinct(Sequence sequence) {
        // Uses equals and hashCode and keeps the first occurrence of each element.
        return SequencesKt.distinct(sequence);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
