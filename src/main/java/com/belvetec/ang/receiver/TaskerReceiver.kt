package com.belvetec.ang.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.belvetec.ang.ui.shortcut.TaskerActivity
import unnamed.AppLogger
import unnamed.CoreHolder

/** Tasker / Locale FIRE_SETTING: runs the action saved by TaskerActivity. */
class TaskerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != ACTION_FIRE_SETTING) return
        val bundle = intent.getBundleExtra(TaskerActivity.EXTRA_BUNDLE) ?: return
        val guid = bundle.getString(TaskerActivity.KEY_GUID)
        val running = CoreHolder.manager.isRunning
        when (bundle.getString(TaskerActivity.KEY_ACTION)) {
            TaskerActivity.ACTION_START -> if (!running) AppLogger.startVpn(context, guid)
            TaskerActivity.ACTION_STOP -> if (running) AppLogger.stopVpn(context)
            TaskerActivity.ACTION_SWITCH -> if (running) AppLogger.stopVpn(context) else AppLogger.startVpn(context, guid)
        }
    }

    companion object {
        const val ACTION_FIRE_SETTING = "com.twofortyfouram.locale.intent.action.FIRE_SETTING"
    }
}
