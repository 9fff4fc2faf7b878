package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * State of the per-app proxy screen. The switch, the bypass mode and the chosen packages are
 * stored in pref_per_app_proxy, pref_bypass_apps and pref_per_app_proxy_set. The installed apps
 * ([loadedApps]) are loaded once by LoadAppsTask; [filteredApps] (= [apps]) is what is shown.
 * PerAppProxyCallback reads filteredApps and bypassState as StateFlowValue.
 */
class PerAppProxyViewModel : ViewModel() {
    private val kv get() = MmkvManager.settingsStorage()

    @JvmField val filteredApps = StateFlowValue<List<AppInfo>>(emptyList())
    @JvmField val apps: MutableStateFlow<List<AppInfo>> = filteredApps
    @JvmField val perAppEnabled = MutableStateFlow(kv.decodeBool(KEY_ENABLED, false))
    @JvmField val selectedPackages = MutableStateFlow<Set<String>>(kv.decodeStringSet(KEY_PACKAGES) ?: emptySet())
    @JvmField val bypassState = StateFlowValue(kv.decodeBool(KEY_BYPASS, false))
    @JvmField val bypassEnabled: MutableStateFlow<Boolean> = bypassState
    @JvmField val showSystemApps = MutableStateFlow(false)
    @JvmField var loadedApps: List<AppInfo>? = null
    @JvmField var loading = false
    @JvmField var searchQuery: String = ""

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun setEnabled(enabled: Boolean) {
        if (perAppEnabled.value == enabled) return
        perAppEnabled.value = enabled
        kv.encode(KEY_ENABLED, enabled)
        SettingsChange.dirty.set(true)
        SettingsChanges.notifyChanged(KEY_ENABLED)
    }

    fun updateSelected(packages: Set<String>) {
        selectedPackages.value = packages
        kv.encode(KEY_PACKAGES, HashSet(packages))
        SettingsChanges.notifyChanged(KEY_PACKAGES)
    }

    /** The loaded apps matching [query] (label or package), system apps only when shown. */
    fun filterApps(query: String?): List<AppInfo> {
        val all = loadedApps ?: return emptyList()
        val system = showSystemApps.value
        return all.filter { (system || !it.isSystem) && InstalledApps.matches(it, query) }
    }

    fun refreshFilter() {
        filteredApps.value = filterApps(searchQuery)
    }

    fun toggleShowSystemApps() {
        showSystemApps.value = !showSystemApps.value
        refreshFilter()
    }

    /** Selects every app now shown. */
    fun selectAllShown() {
        updateSelected(selectedPackages.value + filteredApps.value.map { it.packageName })
        SettingsChange.dirty.set(true)
    }

    fun clearSelection() {
        updateSelected(emptySet())
        SettingsChange.dirty.set(true)
    }

    /** Selects the shown apps that were not selected and unselects the others shown. */
    fun invertShown() {
        val shown = filteredApps.value.map { it.packageName }.toSet()
        val selected = selectedPackages.value
        updateSelected((selected - shown) + (shown - selected))
        SettingsChange.dirty.set(true)
    }

    companion object {
        const val KEY_ENABLED = "pref_per_app_proxy"
        const val KEY_BYPASS = "pref_bypass_apps"
        const val KEY_PACKAGES = "pref_per_app_proxy_set"
    }
}
