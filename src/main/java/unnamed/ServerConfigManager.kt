package unnamed

import com.belvetec.ang.dto.SubscriptionUpdateResult
import com.belvetec.ang.dto.entities.SubscriptionCache

/**
 * Subscription and server-list operations under the name SubscriptionUpdateService, SwitchingTask
 * and BackgroundTask use: updates go to [SubscriptionImporter]; remove the servers whose last
 * test failed, sort a list by test result.
 */
object ServerConfigManager {
    /** Updates every subscription; disabled ones and those without URL count as skipped. */
    @JvmStatic
    fun updateAll(): SubscriptionUpdateResult = SubscriptionImporter.updateAll()

    /** Downloads the subscription and replaces its servers with those read from it. */
    @JvmStatic
    fun updateFromSubscription(cache: SubscriptionCache): SubscriptionUpdateResult = SubscriptionImporter.updateSubscription(cache)

    /** Removes the servers of [subId] whose last test failed (delay < 0); returns how many. */
    @JvmStatic
    fun removeInvalidServers(subId: String): Int {
        val invalid = MmkvManager.decodeServerList(subId).filter { (MmkvManager.decodeServerAffiliationInfo(it)?.testDelayMillis ?: 0L) < 0L }
        invalid.forEach { MmkvManager.removeServer(it) }
        return invalid.size
    }

    /** Orders the servers of [subId]: answered ones by delay, then untested, then failed. */
    @JvmStatic
    fun sortByTestResults(subId: String) {
        val list = MmkvManager.decodeServerList(subId)
        fun rank(guid: String): Long {
            val delay = MmkvManager.decodeServerAffiliationInfo(guid)?.testDelayMillis ?: 0L
            return when {
                delay > 0 -> delay
                delay == 0L -> Long.MAX_VALUE - 1
                else -> Long.MAX_VALUE
            }
        }
        MmkvManager.encodeServerList(subId, list.sortedBy(::rank))
    }
}
