package unnamed;

import kotlin.jvm.functions.Function3;

/** (P1, P2, P3) -> R under its decompiled name (e.g. kotlinx onCancellation); raw as in qc1. */
public interface Callback extends Function3 {
}
