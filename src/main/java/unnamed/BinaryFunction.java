package unnamed;

import kotlin.jvm.functions.Function2;

/** (A, B) -> R (kotlin.jvm.functions.Function2, raw) under its decompiled name; = gd1. */
public interface BinaryFunction extends Function2 {
}
