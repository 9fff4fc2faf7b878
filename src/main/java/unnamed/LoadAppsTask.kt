package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kxant.kbkovpn.R

/**
 * Loads the installed apps for the per-app proxy screen off the main thread, selected apps
 * first, then publishes them (filtered by the current query) and clears the loading flag.
 */
class LoadAppsTask(
    private val viewModel: PerAppProxyViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val selected = viewModel.selectedPackages.value
            val apps = withContext(Dispatchers.IO) {
                InstalledApps.sort(InstalledApps.load(context, context.getString(R.string.app_picker_unknown_app)), selected)
            }
            viewModel.loadedApps = apps
            viewModel.refreshFilter()
        } finally {
            viewModel.loading = false
        }
    }
}
