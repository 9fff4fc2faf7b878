package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * Stand-in for the coroutine lambda of androidx.compose.foundation.MutatorMutex.mutate (kind 0),
 * run on OnceRunner: installs a Default-priority mutator in owner.pending (interrupting the one it
 * replaces, refused if that one has a higher priority), then runs block under owner.lock.
 */
class SuspendBlock(
    private val owner: OnceRunner,
    private val block: SuspendFunction2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutator = Mutation(MutatePriority.Default, scope.coroutineContext[Job]!!)
        @Suppress("UNCHECKED_CAST")
        val pending = owner.pending as java.util.concurrent.atomic.AtomicReference<Mutation?>
        while (true) {
            val old = pending.get()
            if (old != null && mutator.priority < old.priority) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            if (pending.compareAndSet(old, mutator)) {
                old?.job?.completeExceptionally(MutationInterruptedException("Mutation interrupted", 0))
                break
            }
        }
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend () -> Any?
        return owner.lock.withLock {
            try {
                body()
            } finally {
                pending.compareAndSet(mutator, null)
            }
        }
    }
}
