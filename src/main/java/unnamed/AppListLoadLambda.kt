package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app picker's load: reads the installed apps off the main thread (apps without a label get
 * [unknownLabel]), selected ones first, then publishes all and the filtered list.
 */
class AppListLoadLambda(
    private val model: AppPickerViewModel,
    private val context: Context,
    private val unknownLabel: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.isLoadingState.value = true
        try {
            model.prioritizedPackages = model.selectedPackagesState.value
            val apps = withContext(Dispatchers.IO) {
                InstalledApps.sort(InstalledApps.load(context, unknownLabel), model.prioritizedPackages)
            }
            model.allApps = apps
            model.filteredAppsState.value = model.filterApps(model.searchQuery)
        } finally {
            model.isLoadingState.value = false
        }
    }
}
