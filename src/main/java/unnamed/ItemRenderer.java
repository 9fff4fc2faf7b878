package unnamed;

import kotlin.jvm.functions.Function4;

/** (P1, P2, P3, P4) -> R, e.g. a LazyListScope item content; raw supertype as in qc1. */
public interface ItemRenderer extends Function4 {
}
