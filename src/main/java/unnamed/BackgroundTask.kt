package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Background jobs run with withContext(Dispatchers.IO, ...): kind 1 cleans the profile storage
 * (returns the number of entries removed, or null when skipped), kind 8 updates every enabled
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
     * Removes what no server list refers to: profiles, raw configs and delays of unknown guids,
     * and server lists of subscriptions that no longer exist. Skipped (null) when profiles are
     * stored but no server list exists, since everything would then look unreferenced.
     */
    private fun cleanupProfileStorage(): Int? {
        val main = MmkvManager.mainStore()
        val known = HashSet<String>()
        val subscriptionIds = MmkvManager.subscriptionIds().toHashSet()
        var removed = 0
        for (key in main.allKeys()) {
            if (!key.startsWith(SUB_SERVERS)) continue
            val subId = key.removePrefix(SUB_SERVERS)
            // "" is the list of servers added by hand; other lists belong to a subscription.
            if (subId.isNotEmpty() && subId !in subscriptionIds) {
                main.removeValueForKey(key)
                removed++
            } else {
                known.addAll(MmkvManager.decodeServerList(subId))
            }
        }
        val profiles = MmkvManager.subServerStore()
        if (known.isEmpty() && profiles.count() > 0) return null
        for (store in listOf(profiles, MmkvManager.configStore(), MmkvManager.routeStore())) {
            for (guid in store.allKeys()) {
                if (guid !in known) {
                    store.removeValueForKey(guid)
                    removed++
                }
            }
        }
        return removed
    }

    private companion object {
        const val SUB_SERVERS = "SUB_SERVERS_"
    }
}
