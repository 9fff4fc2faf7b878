package unnamed;

import kotlin.jvm.functions.Function3;

/** (A, B, C) -> R (kotlin.jvm.functions.Function3, raw) under its decompiled name. */
public interface TriFunction extends Function3 {
}
