package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.belvetec.ang.dto.SubscriptionUpdateMessage
import com.belvetec.ang.dto.entities.SubscriptionCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The periodic update of one subscription (input "subId"), scheduled by UpdateScheduler: it starts
 * SubscriptionUpdateService with SubscriptionUpdateMessage(8, [subId]) (update, then the test /
 * remove / sort the settings ask for); when the system refuses a foreground start from the
 * background, it updates the subscription here.
 */
class SubscriptionUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val subId = inputData.getString(KEY_SUB_ID) ?: return Result.failure()
        val sub = MmkvManager.decodeSubscription(subId) ?: return Result.failure()
        if (!sub.enabled || !sub.autoUpdate) return Result.success()
        val intent = Intent().setClassName(applicationContext, SERVICE_CLASS)
            .putExtra("content", SubscriptionUpdateMessage(SubscriptionUpdateMessage.KEY_UPDATE, listOf(subId)))
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                applicationContext.startForegroundService(intent)
            } else {
                applicationContext.startService(intent)
            }
            return Result.success()
        } catch (e: RuntimeException) {
            AppLogger.log(Log.WARN, "org.kxant.kbkovpn", "Subscription update service not started, updating in the worker", e)
        }
        val result = withContext(Dispatchers.IO) { ServerConfigManager.updateFromSubscription(SubscriptionCache(subId, sub)) }
        if (result.configCount > 0) {
            SettingsNotifier.onConfigsChanged()
            RefreshTrigger.fire()
        }
        return if (result.failureCount > 0) Result.retry() else Result.success()
    }

    companion object {
        const val KEY_SUB_ID = "subId"
        const val SERVICE_CLASS = "com.belvetec.ang.service.SubscriptionUpdateService"
    }
}
