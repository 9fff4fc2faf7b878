/*
 * Holds the picker's state in MutableStateFlows that the screen reads through read-only views.
 * toggle, selectAllShown and clearSelection each replace the selected set. search stores the query
 * and refilters allApps into the shown list. Sets and lists are replaced, never edited in place,
 * so every real change emits a new value.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the generic app picker: the selected packages (handed in and returned by the
 * activity), all installed apps once loaded, the shown (filtered) apps and the search text.
 */
class AppPickerViewModel(application: Application) : AndroidViewModel(application) {
    val selectedPackagesState = MutableStateFlow<Set<String>>(emptySet())
    val filteredAppsState = MutableStateFlow<List<AppInfo>>(emptyList())
    val isLoadingState = MutableStateFlow(false)

    val selectedPackages: StateFlow<Set<String>> = selectedPackagesState.asStateFlow()
    val filteredApps: StateFlow<List<AppInfo>> = filteredAppsState.asStateFlow()
    val isLoading: StateFlow<Boolean> = isLoadingState.asStateFlow()

    var selectionInitialized = false
    var allApps: List<AppInfo>? = null
    var searchQuery: String = ""
    var loadStarted = false

    /** Packages listed first: those selected when the picker opened. */
    var prioritizedPackages: Set<String> = emptySet()

    fun appContext(): Context = getApplication<Application>().applicationContext

    /**
     * While allApps is still null, this yields an empty list instead of failing. Whether each app
     * matches is decided by InstalledApps.matches.
     */
    fun filterApps(query: String?): List<AppInfo> = allApps.orEmpty().filter { InstalledApps.matches(it, query) }

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun toggle(packageName: String) {
        val current = selectedPackagesState.value
        // Builds a new set, so the StateFlow sees an unequal value and emits. For example,
        // toggling "a" on {"a","b"} gives {"b"}, and toggling it again gives {"b","a"}.
        selectedPackagesState.value = if (packageName in current) current - packageName else current + packageName
    }

    fun search(query: String) {
        searchQuery = query
        filteredAppsState.value = filterApps(query)
    }

    fun selectAllShown() {
        // Adds the union of the packages currently shown, so a search narrows what select-all
        // adds. Earlier picks outside the filter stay, and packages already selected are not
        // duplicated.
        selectedPackagesState.value = selectedPackagesState.value + filteredAppsState.value.map { it.packageName }
    }

    fun clearSelection() {
        selectedPackagesState.value = emptySet()
    }
}
