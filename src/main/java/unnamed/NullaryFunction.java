package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> R under its decompiled name (same as qc1, with invoke() itself abstract); raw as in qc1. */
public interface NullaryFunction extends Function0 {
}
