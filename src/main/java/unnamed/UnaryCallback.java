package unnamed;

import kotlin.jvm.functions.Function1;

/** (P) -> R, kotlin.jvm.functions.Function1, as UnaryCallback; raw, as in qc1. */
public interface UnaryCallback extends Function1 {
}
