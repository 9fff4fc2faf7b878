package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

/**
 * Schedules (or cancels) the periodic WorkManager update of one subscription: every
 * updateInterval minutes (at least 15) while it is enabled with auto update on, on any network.
 */
object UpdateScheduler {
    @JvmStatic
    fun workName(subId: String) = "subscription_update_$subId"

    @JvmStatic
    fun schedule(context: Context, subId: String, policy: ExistingPeriodicWorkPolicy) {
        val workManager = workManager(context)
        val sub = MmkvManager.decodeSubscription(subId)
        if (sub == null || !sub.enabled || !sub.autoUpdate || sub.url.isBlank()) {
            workManager.cancelUniqueWork(workName(subId))
            return
        }
        val request = PeriodicWorkRequestBuilder<SubscriptionUpdateWorker>(sub.updateInterval.coerceAtLeast(15).toLong(), TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf(SubscriptionUpdateWorker.KEY_SUB_ID to subId))
            .build()
        workManager.enqueueUniquePeriodicWork(workName(subId), policy, request)
    }

    @JvmStatic
    fun cancel(context: Context, subId: String) {
        workManager(context).cancelUniqueWork(workName(subId))
    }

    /** WorkManager, initialised here with the default configuration when the start-up provider has not run. */
    private fun workManager(context: Context): WorkManager = try {
        WorkManager.getInstance(context)
    } catch (e: IllegalStateException) {
        synchronized(this) {
            if (!WorkManager.isInitialized()) WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
        }
        WorkManager.getInstance(context)
    }
}
