package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> R, kotlin.jvm.functions.Function0, under its decompiled name (same as qc1); raw. */
public interface ValueSupplier extends Function0 {
}
