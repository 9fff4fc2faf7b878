package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> R, under the name its callers use (same as qc1, with invoke() itself abstract); raw as in qc1. */
public interface NullaryFunction extends Function0 {
}
