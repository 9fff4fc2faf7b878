/*
 * Rebuilds the server list's subscription group tabs as a suspend block run in a coroutine scope.
 * It optionally clears the server cache under the groups mutex, turns repository subscriptions
 * into group items, prunes per-group maps to the surviving ids, and publishes a new UI state. It
 * then prepares each group, applies the current group's servers, and launches a background job
 * that loads all groups starting from the current one. The finally block completes groupsReady on
 * every exit, whether the block returns early, finishes or throws.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.belvetec.ang.dto.GroupMapItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubscriptionGroupRefreshLambda(
    private val viewModel: ServerListViewModel,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val groupsMutex = viewModel.groupsMutex
        val repository = viewModel.repository
        val groupsReady = viewModel.groupsReady
        try {
            if (forceRefresh) {
                // The lock is held only for the clear, so the cache is not emptied while another
                // holder of groupsMutex is using it.
                groupsMutex.lock()
                try {
                    viewModel.serverCache.clear()
                } finally {
                    groupsMutex.unlock(null)
                }
            }
            val subscriptions = repository.getSubscriptions()
            val groupItems = subscriptions.map { subCache ->
                var usageInfo = subCache.subscription.usageInfo
                if (usageInfo != null) {
                    val subscriptionUrl = subCache.subscription.url
                    // A missing web page URL is derived from the subscription URL; a null
                    // usageInfo is passed through unchanged.
                    if (usageInfo.webPageUrl == null) {
                        usageInfo = usageInfo.copy(webPageUrl = SubscriptionLinks.webPageUrlFor(subscriptionUrl))
                    }
                }
                GroupMapItem(subCache.guid, subCache.subscription.remarks, usageInfo)
            }
            val currentGroupId = viewModel.resolveCurrentGroupId(groupItems)
            val validGroupIds = groupItems.map { it.id }.toSet()
            // Drops cached entries, states and mutexes of removed groups, e.g. ids {a, b, c}
            // shrinking to {a, c} removes b from all three maps.
            viewModel.perGroupCache.keys.retainAll(validGroupIds)
            viewModel.perGroupState.keys.retainAll(validGroupIds)
            viewModel.mutexBySubscription.keys.retainAll(validGroupIds)
            // A nonzero total resets the error reason to UNKNOWN and turns retry off; a zero total
            // keeps the previous values.
            val totalServerCount = groupItems.sumOf { repository.getServers(it.id).size }
            val uiState = viewModel.uiState
            // Retries when another writer changes uiState between the read and compareAndSet, so
            // that update is not overwritten.
            while (true) {
                val current = uiState.value
                val updated = GroupTabsState.update(
                    current,
                    groupItems,
                    currentGroupId,
                    SubscriptionModes.current(),
                    false,
                    false,
                    null,
                    null,
                    false,
                    null,
                    totalServerCount,
                    if (totalServerCount > 0) ServerListErrorReason.UNKNOWN else current.serverProfileErrorReason,
                    if (totalServerCount > 0) false else current.canRetryServerProfileLoad,
                    false,
                    69624
                )
                if (uiState.compareAndSet(current, updated)) break
            }
            for (subscription in groupItems) {
                viewModel.prepareGroup(subscription.id)
            }
            // With no groups there is nothing to load, so the block returns here and the finally
            // block still completes groupsReady.
            if (groupItems.isEmpty()) {
                groupsMutex.lock()
                try {
                    viewModel.serverCache.clear()
                } finally {
                    groupsMutex.unlock(null)
                }
                return
            }
            val servers = viewModel.getServersCached(currentGroupId, forceRefresh)
            viewModel.applyServers(currentGroupId, servers)
            // Waiters are released once the current group's servers are applied, before the other
            // groups load.
            if (!groupsReady.isCompleted()) {
                groupsReady.complete(Unit)
            }
            // If the current id is not found, the index is -1 and ordering falls back to the first
            // group.
            val indexOfFirst = groupItems.indexOfFirst { it.id == currentGroupId }
            // Groups reordered to start from the current one
            val orderedGroups = ServerListViewModel.orderFromIndex(if (indexOfFirst < 0) 0 else indexOfFirst, groupItems)
            viewModel.pingJob = viewModel.viewModelScope.launch(
                viewModel.workContext,
                block = GroupServersLoadLambda(orderedGroups, viewModel, forceRefresh, null)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Utils.logger.log(6, "com.example.client", "Failed to set up group tabs", e)
        } finally {
            if (!groupsReady.isCompleted()) {
                groupsReady.complete(Unit)
            }
        }
    }
}
