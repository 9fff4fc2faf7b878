/*
 * Imports a subscription URL for a server-list view model and records the outcome in its state as
 * ImportFailed or ImportSucceeded. It fetches through SubscriptionImporter, updates the matching
 * cached subscription or all subscriptions, reloads the list and checks the server count. Any
 * exception other than cancellation ends as a FAILED result. A second method passes a connection
 * status to the host's controller.
 */
package unnamed

import com.belvetec.ang.dto.SubscriptionUpdateResult
import com.belvetec.ang.dto.entities.ServersCache
import com.belvetec.ang.dto.entities.SubscriptionCache
import kotlinx.coroutines.flow.update

class SubscriptionImportCoroutine{
    suspend fun importSubscription(viewModel: ServerListViewModel, validUrl: ValidUrl) {
        val url = validUrl.url
        val noServers = ImportError.NO_SERVERS
        try {
            // This is recorded before importing, so a subscription that this call adds can be
            // removed again if its update yields no configs.
            val existingSub = viewModel.repository.subscriptions().any { it.subscription.url == url }
            val imported = SubscriptionImporter.importFromUrl(url, viewModel.stateFlow.value.subscriptionLabel, true)
            val importedCount = imported.first
            val failedCount = imported.second

            // Example: a new URL that imports (0, 0) added and failed nothing, so the import fails
            // with NO_SERVERS.
            if (!existingSub && failedCount <= 0 && importedCount <= 0) {
                viewModel.mutableState.update { it.copy(statKind = ImportFailed(noServers)) }
                return
            }

            val cache: SubscriptionCache? =
                viewModel.repository.subscriptions().firstOrNull { it.subscription.url == url }
            val result: SubscriptionUpdateResult = if (cache != null) {
                SubscriptionImporter.updateSubscription(cache)
            } else {
                SubscriptionImporter.updateAll()
            }
            if (result.failureCount > 0 && result.configCount <= 0) {
                // Only a subscription added by this import is removed, and one that existed before
                // is kept.
                if (!existingSub && cache != null) MmkvManager.removeSubscription(cache.guid)
                viewModel.mutableState.update { it.copy(statKind = ImportFailed(noServers)) }
                return
            }

            if (cache != null) viewModel.showGroup(cache.guid)
            // The reload is awaited so that the server count read next reflects the import.
            viewModel.reload(true).join()
            viewModel.refreshServerCount()
            if (viewModel.stateFlow.value.serverCount <= 0) {
                viewModel.mutableState.update { it.copy(statKind = ImportFailed(noServers)) }
                return
            }

            viewModel.mutableState.update { it.copy(statKind = ImportSucceeded, isLoading = false) }
            val selectedGuid = viewModel.stateFlow.value.selectedGuid
            // Keep the current selection only while it is still among the servers
            if (selectedGuid.isNullOrBlank() ||
                viewModel.serverList().none { server: ServersCache -> server.guid == selectedGuid }
            ) {
                viewModel.selectFirstServer()
            }
            viewModel.finishImport(true)
        } catch (e: kotlinx.coroutines.CancellationException) { throw e }
        catch (e: Exception) {
            // Cancellation was rethrown above and still propagates. Any other exception is logged
            // by class name only and reported as FAILED.
            AppLogger.log(6, "org.example.app", "Onboarding sub import failed: " + e::class.simpleName, null)
            viewModel.mutableState.update { it.copy(statKind = ImportFailed(ImportError.FAILED)) }
        }
    }
    suspend fun refreshStatus(status: ConnectionStatus, host: ConnectionViewModel, enabled: Boolean) {
        when (status) {
            // The enabled flag is forwarded only for NONET, and statuses not listed here are
            // ignored.
            ConnectionStatus.VPN -> host.connectionController.onVpnStatus(false)
            ConnectionStatus.NONET -> host.connectionController.onNoNetwork(enabled)
            ConnectionStatus.PREPARING -> host.connectionController.onPreparing()
            else -> Unit
        }
    }
}
