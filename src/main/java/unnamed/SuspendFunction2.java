package unnamed;

import kotlin.jvm.functions.Function1;

/** (P) -> R under its decompiled name (its implementers all take one argument); raw as in qc1. */
public interface SuspendFunction2 extends Function1 {
}
