/*
 * Runs subscription updates as a foreground service. Each start posts a foreground notification
 * and reads a SubscriptionUpdateMessage from the "content" extra; key 8 hands it to a
 * SubscriptionUpdateTask in the service's scope, while a missing message or any other key stops
 * that start. updateSubscription is the per-subscription step: it refreshes servers from the
 * subscription and, depending on settings, runs runTestPhase, then removes invalid servers and
 * sorts by test results. Progress replaces one notification with id 13 through the companion
 * helper, and onDestroy cancels the registered testers and removes that notification.
 */
package com.belvetec.ang.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.belvetec.ang.dto.SubscriptionUpdateMessage
import com.belvetec.ang.dto.entities.SubscriptionCache
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import org.kxant.kbkovpn.R
import unnamed.AppLogger
import unnamed.ContextUtils
import unnamed.MmkvManager
import unnamed.NotificationHelper
import unnamed.NotificationType
import unnamed.O4rServerTester
import unnamed.ServerConfigManager
import unnamed.ServiceHelper
import unnamed.SettingsChanges
import unnamed.SubscriptionUpdateTask
import unnamed.X
import unnamed.b
import unnamed.i
import unnamed.ai0
import unnamed.gd4
import unnamed.gn0
import unnamed.h9
import unnamed.ik1
import unnamed.kf
import unnamed.mj3
import unnamed.nt1
import unnamed.ql2
import unnamed.rb0
import unnamed.t53
import unnamed.wa2

class SubscriptionUpdateService : Service() {

    val job: nt1 = ik1.d()
    val scope: ai0 = gd4.c(wa2.N(gn0.Y, job))

    /**
     * Counts key-8 starts: it is incremented just before each update task is handed to scope.
     */
    val activeTaskCount = AtomicInteger(0)

    /**
     * runTestPhase registers its testers here so onDestroy can cancel them; the list is
     * synchronized because suspend code adds to it and onDestroy clears it.
     */
    val workers: MutableList<O4rServerTester> = Collections.synchronizedList(mutableListOf<O4rServerTester>())

    val limiter = mj3(2)

    override fun attachBaseContext(newBase: Context?) {
        // A non-null base context is wrapped by ContextUtils before the framework stores it; null
        // is passed through unchanged.
        super.attachBaseContext(if (newBase != null) ContextUtils.wrapBaseContext(newBase) else null)
    }

    /**
     * Binding is refused, so the service is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        ServiceHelper.onServiceCreated(this)
    }

    override fun onDestroy() {
        AppLogger.log(Log.INFO, "org.kxant.kbkovpn", "SubscriptionUpdateService is being destroyed", null)
        // Cancels the job of every registered tester by iterating a copy of the shared list, then
        // empties the list.
        workers.toList().forEach { it.job.cancel(null) }
        workers.clear()
        job.i(null)
        // Drops foreground state and the progress notification; 13 is the same id that
        // updateProgressNotification posts to, and it is also removed from
        // NotificationHelper.activeNotifications.
        stopForeground(STOP_FOREGROUND_REMOVE)
        NotificationHelper.notificationManager(this).cancel(13)
        NotificationHelper.activeNotifications.remove(13)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Foreground is entered before the intent is examined, so even a start that stops at once
        // has first posted its notification.
        NotificationHelper.startForeground(
            this,
            NotificationType.SUBSCRIPTION_UPDATE,
            getString(R.string.title_pref_auto_update_subscription),
            getString(R.string.app_name),
            null,
        )

        // API 33 and later use the typed getSerializableExtra overload; older releases use the
        // untyped call with a safe cast, so an extra of another type yields null just like a
        // missing one.
        val message =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra("content", SubscriptionUpdateMessage::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getSerializableExtra("content") as? SubscriptionUpdateMessage
            }

        if (message == null) {
            // stopSelf(startId) stops the service only if no later start has arrived, so a bad
            // intent does not end work begun by a newer start.
            stopSelf(startId)
            return START_NOT_STICKY
        }

        // Key 8 starts an update and keeps the service running; 81 and every other key drop
        // foreground and stop this start in the same way.
        when (message.key) {
            8 -> {
                AppLogger.log(
                    Log.INFO,
                    "org.kxant.kbkovpn",
                    "SubscriptionUpdateService starting update task for ${message.subIds.size} subscriptions",
                    null,
                )
                activeTaskCount.incrementAndGet()
                // The task receives this service and the whole message, including every id in
                // subIds, and onStartCommand returns without waiting for it.
                h9.N(scope, null, null, SubscriptionUpdateTask(this, message, null, 3.toByte()), 3)
            }

            81 -> {
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf(startId)
                return START_NOT_STICKY
            }

            else -> {
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf(startId)
                return START_NOT_STICKY
            }
        }

        // Every path returns START_NOT_STICKY, so if the process is killed the system does not
        // recreate the service to redeliver the work.
        return START_NOT_STICKY
    }

    /**
     * Returns early when the subscription cannot be decoded, is disabled or has an empty url;
     * every other path ends with SettingsChanges.onConfigsChanged, even when no setting enabled
     * any step.
     */
    suspend fun updateSubscription(subId: String, userInitiated: Boolean) {
        val subItem = MmkvManager.decodeSubscription(subId) ?: return
        if (!subItem.enabled || subItem.url.isEmpty()) {
            return
        }

        val cache =
            SubscriptionCache(
                guid = subId,
                subscription = subItem,
            )

        AppLogger.log(Log.INFO, "org.kxant.kbkovpn", "SubscriptionUpdateService: Updating ${subItem.remarks}", null)
        updateProgressNotification(
            this@SubscriptionUpdateService,
            R.string.title_pref_auto_update_subscription,
            getString(R.string.subscription_update_updating, subItem.remarks),
        )

        // A user-initiated call always fetches. An automatic call fetches only when
        // pref_update_subscription is on; with it off, an automatic run can still test, prune and
        // sort the stored servers.
        if (userInitiated || MmkvManager.settingsStorage().decodeBool("pref_update_subscription", false)) {
            ServerConfigManager.updateFromSubscription(cache)
        }

        // Removal and sorting are nested under the auto-test setting and each has its own flag.
        // Removal runs first, so sorting orders only the servers that remain.
        if (MmkvManager.settingsStorage().decodeBool(
                "pref_auto_test_after_update_subscription",
                false,
            )
        ) {
            runTestPhase(cache)

            if (MmkvManager.settingsStorage().decodeBool("pref_auto_remove_invalid_after_test", false)) {
                AppLogger.log(
                    Log.INFO,
                    "org.kxant.kbkovpn",
                    "SubscriptionUpdateService: removing invalid servers for ${subItem.remarks}",
                    null,
                )

                updateProgressNotification(
                    this@SubscriptionUpdateService,
                    R.string.title_del_invalid_config,
                    subItem.remarks,
                )
                ServerConfigManager.removeInvalidServers(subId)
            }
            if (MmkvManager.settingsStorage().decodeBool("pref_auto_sort_after_test", false)) {
                AppLogger.log(
                    Log.INFO,
                    "org.kxant.kbkovpn",
                    "SubscriptionUpdateService: sorting servers for ${subItem.remarks}",
                    null,
                )
                updateProgressNotification(
                    this@SubscriptionUpdateService,
                    R.string.title_sort_by_test_results,
                    subItem.remarks,
                )
                ServerConfigManager.sortByTestResults(subId)
            }
        }

        AppLogger.log(Log.INFO, "org.kxant.kbkovpn", "SubscriptionUpdateService: Finished ${subItem.remarks}", null)
        SettingsChanges.onConfigsChanged()
    }

    /**
     * Tests every stored server of the subscription and suspends until the completion Job
     * finishes; with an empty server list it returns right after updating the notification.
     */
    suspend fun runTestPhase(cache: SubscriptionCache) {
        val guid = cache.guid
        AppLogger.log(
            Log.INFO,
            "org.kxant.kbkovpn",
            "SubscriptionUpdateService: starting test phase for ${cache.subscription.remarks}",
            null,
        )

        updateProgressNotification(
            this@SubscriptionUpdateService,
            R.string.title_real_ping_all_server,
            cache.subscription.remarks,
        )

        val allServers = MmkvManager.decodeServerList(guid)

        if (allServers.isNotEmpty()) {
            // The Job is handed to the callback built by kf, and join below waits on it, so the
            // update cannot move past this phase until that Job completes.
            val completion: Job = rb0()
            // Holder through which the completion callback reaches its worker
            val workerRef = t53()
            // The holder is filled before start, so it already refers to the tester by the time
            // the tester can call back.
            workerRef.X =
                O4rServerTester(
                    this@SubscriptionUpdateService,
                    allServers,
                    false,
                    kf(this@SubscriptionUpdateService, cache, workerRef, completion, 10.toByte()),
                )
            val worker = workerRef.X as O4rServerTester
            // Registering before start lets onDestroy cancel the tester while it is still running.
            workers.add(worker)
            worker.start()

            completion.join()
            AppLogger.log(
                Log.INFO,
                "org.kxant.kbkovpn",
                "SubscriptionUpdateService: test phase finished for ${cache.subscription.remarks}",
                null,
            )
        }
    }

    companion object {
        /** The name SwitchingTask case 10 calls updateProgressNotification by. */
        @JvmStatic
        fun showProgress(context: Context, titleRes: Int, content: String) =
            updateProgressNotification(context, titleRes, content)

        @JvmStatic
        fun updateProgressNotification(context: Context, titleRes: Int, content: String) {
            val title = context.getString(titleRes)
            NotificationHelper.createChannel(
                context,
                "subscription_update_channel",
                R.string.notification_channel_subscription_updates,
                ql2(0.toByte()),
            )
            NotificationHelper.notificationManager(context).notify(
                13,
                NotificationHelper.buildNotification(
                    NotificationType.SUBSCRIPTION_UPDATE,
                    context,
                    title,
                    content,
                    null,
                ).b(),
            )
        }
    }
}
