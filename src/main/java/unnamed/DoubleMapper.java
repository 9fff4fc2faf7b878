package unnamed;

import kotlin.jvm.functions.Function1;

/** (Double) -> Double (Compose Rgb oetf/eotf), under the name its callers use; raw as in qc1, and a Function. */
public interface DoubleMapper extends Function1, Function {
}
