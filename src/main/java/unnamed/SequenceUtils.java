package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under its decompiled holder name. */
public final class SequenceUtils {
    private SequenceUtils() {}

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    /** SequencesKt.mapNotNull, which also returns a filtering sequence: the mapped values that are not null. */
    public static FilteredIterable mapNotNull(Sequence sequence, Function1 transform) {
        return new FilteredIterable(SequencesKt.map(sequence, transform), false, (Function1<Object, Boolean>) v -> v == null);
    }

    public static Sequence distinct(Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
