/*
 * Runs a block while holding a priority mutex. It builds an owner from the priority and the
 * calling job, passes it to takeOver before locking, and clears the owner slot afterwards only if
 * the slot still holds it. It unlocks in a finally block.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

suspend fun <R> PriorityMutex.mutateExclusively(
    priority: MutationPriority,
    block: suspend () -> R,
): R = coroutineScope {
    val owner = MutationOwner(priority, coroutineContext[Job]!!)
    takeOver(owner)
    mutex.lock()
    try {
        try {
            block()
        } finally {
            // Clear the owner only while no other owner has replaced it.
            val current = currentOwner
            while (!current.compareAndSet(owner, null) && current.get() === owner) {
            }
        }
    } finally {
        mutex.unlock(null)
    }
}
