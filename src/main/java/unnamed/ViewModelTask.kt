package unnamed

import com.belvetec.ang.dto.LocateTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Background tasks of the main screen's view model, by kind. 6: locate a server: switch to its
 * group [subId], load the group and ask the list to scroll to [serverId].
 */
class ViewModelTask(
    private val viewModel: ServerListViewModel,
    private val subId: String,
    private val serverId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            6 -> {
                if (viewModel.stateFlow.value.subscriptionId != subId) {
                    MmkvManager.mainStorage.encode("cache_subscription_id", subId)
                    viewModel.state.update { it.copy(subscriptionId = subId) }
                }
                viewModel.applyServers(subId, viewModel.getServersCached(subId, false))
                viewModel.state.update { it.copy(locateTarget = LocateTarget(subId, serverId)) }
            }
            else -> throw IllegalStateException("ViewModelTask kind $kind")
        }
    }
}
