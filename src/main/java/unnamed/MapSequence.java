/*
 * Wraps source.map(transform) as an ItemSequence; the kind byte must be 4, or the superclass
 * constructor throws IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** kotlin.sequences.TransformingSequence (= MappedIterable kind 4): sequence.map(transform). */
public final class MapSequence extends MappedIterable {
    public MapSequence(byte kind, Function1 transform, Sequence source) {
        super(kind, transform, source);
    }
}
