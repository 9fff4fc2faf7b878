package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.belvetec.ang.dto.SubscriptionUpdateMessage
import com.belvetec.ang.service.SubscriptionUpdateService

/**
 * The periodic update of one subscription (input "subId"), scheduled by UpdateScheduler: it starts
 * SubscriptionUpdateService with SubscriptionUpdateMessage(8, [subId]) (update, then the test /
 * remove / sort the settings ask for); when the system refuses the foreground start, the work is
 * retried later.
 */
class SubscriptionUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val subId = inputData.getString(KEY_SUB_ID) ?: return Result.failure()
        val sub = MmkvManager.decodeSubscription(subId) ?: return Result.failure()
        if (!sub.enabled || !sub.autoUpdate) return Result.success()
        val intent = Intent(applicationContext, SubscriptionUpdateService::class.java)
            .putExtra("content", SubscriptionUpdateMessage(SubscriptionUpdateMessage.KEY_UPDATE, listOf(subId)))
        return try {
            ContextCompat.startForegroundService(applicationContext, intent)
            Result.success()
        } catch (e: RuntimeException) {
            AppLogger.log(Log.WARN, "org.kxant.kbkovpn", "Subscription update service not started", e)
            Result.retry()
        }
    }

    companion object {
        const val KEY_SUB_ID = "subId"
    }
}
