package com.belvetec.ang.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.belvetec.ang.dto.TestServiceMessage
import org.kxant.kbkovpn.R
import unnamed.AppLogger
import unnamed.CoreHolder
import unnamed.LocaleHelper
import unnamed.MmkvManager
import unnamed.NotificationChannelType
import unnamed.NotificationHelper
import unnamed.O4rServerTester
import unnamed.ServiceHelper
import unnamed.SettingsHolder
import unnamed.SwitchingTask
import java.util.concurrent.ConcurrentHashMap

/**
 * Foreground service running real-ping tests (intent extras: "content" = TestServiceMessage,
 * "requestId"). Progress goes to notification 12 and to the UI (73), each result is stored and
 * broadcast (72), the end is reported (74); the service stops when the last run ends.
 */
class CoreTestService : Service() {
    /** Running testers, each mapped to the request id it reports under. */
    @JvmField
    val workers = ConcurrentHashMap<O4rServerTester, String>()

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(if (newBase != null) LocaleHelper.wrapContext(newBase) else null)
    }

    override fun onCreate() {
        super.onCreate()
        ServiceHelper.onServiceCreated(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper.startForeground(this, NotificationChannelType.CORE_TEST, getString(R.string.app_name), null, null)
        val message = intent?.let { readMessage(it) }
        val requestId = intent?.getStringExtra("requestId").orEmpty()
        when (message?.key) {
            TestServiceMessage.TEST -> startTest(message, requestId)
            TestServiceMessage.CANCEL -> {
                workers.keys.forEach { it.cancel() }
                workers.clear()
                stopWhenIdle()
            }
            else -> stopWhenIdle()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        workers.keys.forEach { it.cancel() }
        workers.clear()
        super.onDestroy()
    }

    private fun startTest(message: TestServiceMessage, requestId: String) {
        val guids = message.serverGuids.ifEmpty {
            if (message.subscriptionId.isNotEmpty()) MmkvManager.decodeServerList(message.subscriptionId)
            else MmkvManager.getServerList()
        }
        if (guids.isEmpty()) {
            AppLogger.sendMessage(this, MSG_FINISH, "0/0", requestId)
            stopWhenIdle()
            return
        }
        // SwitchingTask case 1 handles the tester's events: notification 12, stored delays, the
        // 72/73/74 messages, auto remove/sort after a subscription's test, stop when idle.
        val workerRef = SettingsHolder()
        val tester = O4rServerTester(this, guids, !message.force, SwitchingTask(this, workerRef, message, requestId, 1.toByte()))
        workerRef.element = tester
        workers[tester] = requestId
        tester.start()
    }

    private fun stopWhenIdle() {
        if (workers.isEmpty()) {
            NotificationHelper.builders.remove(NOTIFICATION_ID)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) stopForeground(STOP_FOREGROUND_REMOVE) else @Suppress("DEPRECATION") stopForeground(true)
            stopSelf()
        }
    }

    private fun readMessage(intent: Intent): TestServiceMessage? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("content", TestServiceMessage::class.java)
        else @Suppress("DEPRECATION") (intent.getSerializableExtra("content") as? TestServiceMessage)

    companion object {
        const val NOTIFICATION_ID = 12
        const val MSG_FINISH = 74

        /** Starts a test run (or, with key 71, cancels all runs). */
        @JvmStatic
        fun request(context: Context, message: TestServiceMessage, requestId: String?) {
            val intent = Intent(context, CoreTestService::class.java)
                .putExtra("content", message)
                .putExtra("requestId", requestId)
            ContextCompat.startForegroundService(context, intent)
        }

        /** The core of the VPN is running (tests still use their own configs). */
        @JvmStatic
        fun isCoreRunning(): Boolean = CoreHolder.controller.isRunning
    }
}
