package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.SubscriptionUpdateResult
import com.belvetec.ang.dto.entities.SubscriptionCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kxant.kbkovpn.R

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
        viewModelScope.launch { RefreshTrigger.version.drop(1).collect { reloadServers() } }
    }

    /** Reads the subscriptions and their server lists again. */
    fun reloadServers() {
        val subs = MmkvManager.decodeSubscriptions()
        _subscriptions.value = subs
        _servers.value = subs.associate { it.guid to MmkvManager.decodeServerList(it.guid) }
    }

    fun setEnabled(subId: String, enabled: Boolean) {
        val item = MmkvManager.decodeSubscription(subId) ?: return
        item.enabled = enabled
        MmkvManager.saveSubscription(subId, item)
        UpdateScheduler.schedule(getApplication(), subId, androidx.work.ExistingPeriodicWorkPolicy.UPDATE)
        reloadServers()
    }

    fun delete(subId: String) {
        UpdateScheduler.cancel(getApplication(), subId)
        MmkvManager.removeSubscription(subId)
        SettingsNotifier.onConfigsChanged()
        reloadServers()
    }

    /** Updates every subscription on IO and shows the outcome (as TaskCoroutine run28). */
    fun updateAll() {
        if (_updating.value) return
        viewModelScope.launch {
            _updating.value = true
            try {
                runUpdateAll()
            } finally {
                _updating.value = false
            }
        }
    }

    private suspend fun runUpdateAll() {
        val result = try {
            withContext(Dispatchers.IO, BackgroundTask(2, null, 8)) as SubscriptionUpdateResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.shared.log(Log.ERROR, "org.kxant.kbkovpn", "Subscription update failed", e)
            showError(R.string.toast_failure)
            return
        }
        val total = result.successCount + result.failureCount + result.skipCount
        if (total == 0) {
            showNotice(R.string.title_update_subscription_no_subscription)
        } else if (result.successCount > 0 && result.failureCount + result.skipCount == 0) {
            ScreenToasts.show(appContext(), appContext().resources.getQuantityString(R.plurals.title_update_config_count, result.configCount, result.configCount))
        } else {
            ScreenToasts.show(
                appContext(),
                appContext().getString(R.string.title_update_subscription_result, result.configCount, result.successCount, result.failureCount, result.skipCount),
            )
        }
        if (result.configCount > 0) SettingsNotifier.onConfigsChanged()
        reloadServers()
    }

    fun angApplication(): AngApplication = getApplication()

    fun appContext(): Context = getApplication<Application>().applicationContext

    fun showError(textRes: Int) = ScreenToasts.show(appContext(), textRes)

    fun showNotice(textRes: Int) = ScreenToasts.show(appContext(), textRes)
}
