package unnamed;

import kotlin.jvm.functions.Function1;

/** (A) -> R (kotlin.jvm.functions.Function1, raw), under the name its callers use; = SuspendFunction2. */
public interface ValueCallback extends Function1 {
}
