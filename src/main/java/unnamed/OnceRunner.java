/*
 * Pairs an atomic pending reference with a mutation scope, and runs a suspend block through a
 * scoped launch bound to this runner and the caller's continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

public final class OnceRunner {
    public final AtomicReference pending = new AtomicReference(null);
    public final MutationScope lock = new MutationScope();

    public static Object runSuspended(OnceRunner onceRunner, SuspendFunction2 block, Continuation continuation) {
        onceRunner.getClass();
        return StoreUtils.launchScoped(new SuspendBlock(onceRunner, block, null, (byte) 0), continuation);
    }
}
