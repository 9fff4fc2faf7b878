package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> R (kotlin.jvm.functions.Function0, raw), under the name its callers use; = qc1, Provider. */
public interface Action extends Function0 {
}
