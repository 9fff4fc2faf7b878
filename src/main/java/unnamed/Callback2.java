package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 (a composable lambda (Composer, Int) -> Unit), under a name its callers use. */
public interface Callback2 extends Function2 {
}
