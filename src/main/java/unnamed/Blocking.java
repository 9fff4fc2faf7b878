/*
 * Exposes a runBlocking entry point that hands its context and block unchanged to
 * CoroutineUtils.runWith and returns that result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlinx.coroutines.BuildersKt.runBlocking. */
public final class Blocking {
    private Blocking() {}

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        return CoroutineUtils.runWith(context, block);
    }
}
