/*
 * Runs a suspend block to completion on the calling thread with runBlocking and returns the
 * block's result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlinx.coroutines.BuildersKt.runBlocking. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    public static Object runWith(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin callers see it unchecked; rethrown as is.
            throw CoroutineUtils.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        // T is erased at run time, so this cast checks nothing and the original exception leaves
        // unchanged, with no throws clause needed by callers.
        throw (T) t;
    }
}
