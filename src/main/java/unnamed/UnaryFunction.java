package unnamed;

import kotlin.jvm.functions.Function1;

/** (P) -> R, kotlin.jvm.functions.Function1, under the name its callers use; raw, as in qc1. */
public interface UnaryFunction extends Function1 {
}
