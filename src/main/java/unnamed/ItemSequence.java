package unnamed;

import kotlin.sequences.Sequence;

/** kotlin.sequences.Sequence, under the name its callers use (raw). */
public interface ItemSequence extends Sequence {
}
