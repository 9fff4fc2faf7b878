package unnamed;

import kotlin.jvm.functions.Function3;

/** (P1, P2, P3) -> R, under the name its callers use (e.g. kotlinx onCancellation); raw as in qc1. */
public interface Callback extends Function3 {
    /**
     * complete(value) of TaggedFunction case 27, an unidentified library lambda that no code in the
     * tree creates (DEAD.md); a Callback has nothing to complete.
     */
    default boolean complete(Object value) {
        throw new UnsupportedOperationException("Callback.complete: TaggedFunction case 27 has no creator");
    }
}
