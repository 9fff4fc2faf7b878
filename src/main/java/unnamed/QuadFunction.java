package unnamed;

import kotlin.jvm.functions.Function4;

/** (P1, P2, P3, P4) -> R, kotlin.jvm.functions.Function4, under the name its callers use; raw, as in qc1. */
public interface QuadFunction extends Function4 {
}
