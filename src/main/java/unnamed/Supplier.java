package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> R (kotlin.jvm.functions.Function0) under its decompiled name; raw as in qc1. */
public interface Supplier extends Function0 {
}
