/*
 * Adapts Kotlin sequences into an ItemSequence: a constructor builds one Sequence and keeps it in
 * real, and iterator() asks it for a new iterator on each call. The kind byte picks how that
 * sequence is built, and any kind a constructor does not handle is rejected with
 * IllegalArgumentException.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The stdlib's Sequence classes merged into one by kind, forwarding to the real
 * sequences: kind 0 = array.asSequence(), kind 1 = iterable.asSequence(), kind 4 =
 * sequence.map(transform) (TransformingSequence).
 */
public class MappedIterable implements ItemSequence {
    public final Sequence real;

    public MappedIterable(Object source, byte kind) {
        // Kind 0 needs an Object[] and kind 1 an Iterable; a source of any other type fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                real = ArraysKt.asSequence((Object[]) source);
                break;
            case 1:
                real = CollectionsKt.asSequence((Iterable) source);
                break;
            default:
                throw new IllegalArgumentException("sequence kind " + kind);
        }
    }

    public MappedIterable(byte kind, Function1 transform, Sequence source) {
        // Mapping is lazy: transform runs on each item only as it is iterated, again on every new
        // iteration.
        if (kind != 4) throw new IllegalArgumentException("sequence kind " + kind);
        real = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
