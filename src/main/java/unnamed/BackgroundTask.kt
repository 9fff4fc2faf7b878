package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Background jobs run with withContext(Dispatchers.IO, ...): kind 1 cleans the profile storage
 * (returns the number of stale profiles removed, or null when skipped), kind 8 updates every enabled
 * subscription (returns a SubscriptionUpdateResult).
 */
class BackgroundTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> cleanupProfileStorage()
        8 -> ServerConfigManager.updateAll()
        else -> throw IllegalArgumentException("BackgroundTask: unknown kind $kind")
    }

    /**
     * Removes profiles (with their raw configs and delays) that no server list keeps, and their ids
     * from the lists (CoreLambda case 1); the number removed, or null when nothing could be judged.
     */
    private fun cleanupProfileStorage(): Int? = CoreLambda(2, null, 1.toByte()).invokeSuspend(Unit) as Int?
}
