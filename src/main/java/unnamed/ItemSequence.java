package unnamed;

import kotlin.sequences.Sequence;

/** kotlin.sequences.Sequence under its decompiled name (raw). */
public interface ItemSequence extends Sequence {
}
