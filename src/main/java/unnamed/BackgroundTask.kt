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
     * Removes profiles (with their raw configs and delays) that no server list keeps, the way
     * CoreLambda case 1 does: stale guids by SubscriptionEntry.findStale, removed from the three
     * stores. Null (nothing removed) when findStale declines.
     */
    private fun cleanupProfileStorage(): Int? {
        val main = MmkvManager.mainStore()
        main.lock()
        try {
            val lists = LinkedHashMap<String, List<String>?>()
            for (key in main.allKeys().filter { it.startsWith(SUB_SERVERS) }) {
                val json = main.decodeString(key)
                lists[key.removePrefix(SUB_SERVERS)] =
                    if (json.isNullOrBlank()) null else ProfileTextCheckers.decode(json, Array<String>::class.java)?.toList()
            }
            val entries = MmkvManager.subServerStore().allKeys().map { guid ->
                SubscriptionEntry(guid, MmkvManager.profileItem(guid)?.subscriptionId)
            }
            val stale = SubscriptionEntry.findStale(entries, lists, MmkvManager.subscriptionIds()) ?: return null
            if (stale.isNotEmpty()) {
                val keys = stale.toTypedArray()
                MmkvManager.subServerStore().removeValuesForKeys(keys)
                MmkvManager.configStore().removeValuesForKeys(keys)
                MmkvManager.routeStore().removeValuesForKeys(keys)
            }
            return stale.size
        } finally {
            main.unlock()
        }
    }

    private companion object {
        const val SUB_SERVERS = "SUB_SERVERS_"
    }
}
