package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> R, under the name its callers use; raw supertype as in qc1. */
public interface NoArgFunction extends Function0 {
}
