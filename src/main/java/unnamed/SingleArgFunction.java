package unnamed;

import kotlin.jvm.functions.Function1;

/** (P) -> R, under the name its callers use; raw supertype as in qc1. */
public interface SingleArgFunction extends Function1 {
}
