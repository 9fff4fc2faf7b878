package unnamed

import com.belvetec.ang.dto.GroupMapItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Loads the servers of the other groups in the background after the current one (the first of
 * [groups]) was shown, so switching tabs finds them ready.
 */
class GroupServersLoadLambda(
    private val groups: List<GroupMapItem>,
    private val viewModel: ServerListViewModel,
    private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (group in groups.drop(1)) {
            scope.ensureActive()
            try {
                viewModel.applyServers(group.id, viewModel.getServersCached(group.id, force))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.log(5, "org.kxant.kbkovpn", "Loading group ${group.id} failed", e)
            }
        }
    }
}
