/*
 * A single shared empty sequence: iterator() forwards to the stdlib's empty sequence, so the
 * iterator has no elements and hasNext is false at once.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

/** kotlin.sequences.EmptySequence (package-private in the stdlib): forwards to SequencesKt.emptySequence(). */
public final class EmptyItemSequence implements ItemSequence {
    public static final EmptyItemSequence INSTANCE = new EmptyItemSequence();

    private EmptyItemSequence() {}

    @Override
    public Iterator iterator() {
        return SequencesKt.emptySequence().iterator();
    }
}
