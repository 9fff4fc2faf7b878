package unnamed;

import kotlin.jvm.functions.Function1;

/** (P) -> R, kotlin.jvm.functions.Function1, as ItemCallback; raw, as in qc1. */
public interface ItemCallback extends Function1 {
}
