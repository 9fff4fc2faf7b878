package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> R (kotlin.jvm.functions.Function0), under the name its callers use; raw as in qc1. */
public interface Supplier extends Function0 {
}
