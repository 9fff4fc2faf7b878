/*
 * Holds the subscription list screen's state as three state flows: the stored subscriptions, each
 * subscription's server guids keyed by its guid, and whether an update-all is running. Each
 * mutating action writes to storage first and then rereads everything through reloadServers. The
 * flows therefore mirror storage rather than being patched in place.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.SubscriptionCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The subscription list: the stored subscriptions with their server lists, update-all
 * (TaskCoroutine run28), enable/disable and delete. Reloads when RefreshTrigger fires.
 */
class SubscriptionViewModel(application: Application) : AndroidViewModel(application) {
    private val _subscriptions = MutableStateFlow<List<SubscriptionCache>>(emptyList())
    val subscriptions: StateFlow<List<SubscriptionCache>> = _subscriptions.asStateFlow()

    private val _servers = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    val servers: StateFlow<Map<String, List<String>>> = _servers.asStateFlow()

    private val _updating = MutableStateFlow(false)
    val updating: StateFlow<Boolean> = _updating.asStateFlow()

    init {
        reloadServers()
        // drop(1) skips the first emission, which the load just above already covers; each later
        // change triggers a reload.
        viewModelScope.launch { RefreshTrigger.version.drop(1).collect { reloadServers() } }
    }

    /** Reads the subscriptions and their server lists again. */
    fun reloadServers() {
        val subs = MmkvManager.decodeSubscriptions()
        _subscriptions.value = subs
        // Reads one server list per subscription. The map is rebuilt whole, so deleted
        // subscriptions drop out of it.
        _servers.value = subs.associate { it.guid to MmkvManager.decodeServerList(it.guid) }
    }

    fun setEnabled(subId: String, enabled: Boolean) {
        val item = MmkvManager.decodeSubscription(subId) ?: return
        item.enabled = enabled
        MmkvManager.saveSubscription(subId, item)
        // The subscription's periodic update work is rescheduled with the UPDATE policy after its
        // flag changes.
        UpdateScheduler.schedule(getApplication(), subId, androidx.work.ExistingPeriodicWorkPolicy.UPDATE)
        reloadServers()
    }

    fun delete(subId: String) {
        UpdateScheduler.cancel(getApplication(), subId)
        MmkvManager.removeSubscription(subId)
        SettingsNotifier.onConfigsChanged()
        reloadServers()
    }

    /** Updates every subscription on IO and shows the outcome (TaskCoroutine run28). */
    fun updateAll() {
        // Returns early while the flag is set. The flag is cleared in finally, so a failed or
        // cancelled run doesn't leave the button disabled.
        if (_updating.value) return
        viewModelScope.launch {
            _updating.value = true
            try {
                TaskCoroutine(this@SubscriptionViewModel, 28.toByte()).invoke(this)
            } finally {
                _updating.value = false
            }
        }
    }

    fun angApplication(): AngApplication = getApplication()

    fun appContext(): Context = getApplication<Application>().applicationContext

    fun showError(textRes: Int) = ToastKt.showError(appContext(), textRes)

    fun showNotice(textRes: Int) = ToastKt.showInfo(appContext(), textRes)
}
