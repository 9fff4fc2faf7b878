package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> R under its decompiled name; raw supertype as in qc1. */
public interface NoArgFunction extends Function0 {
}
