package unnamed;

import kotlin.jvm.functions.Function3;

/** (A, B, C) -> R (kotlin.jvm.functions.Function3, raw), under the name its callers use. */
public interface TriFunction extends Function3 {
}
