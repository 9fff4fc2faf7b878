package unnamed;

import kotlin.jvm.functions.Function1;

/** (P) -> R, kotlin.jvm.functions.Function1, as Predicate3; raw, as in qc1. */
public interface Predicate3 extends Function1 {
}
