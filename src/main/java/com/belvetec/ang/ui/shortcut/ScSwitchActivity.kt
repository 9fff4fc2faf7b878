/*
 * One lifecycle coroutine moves the task to the back, reads isRunning once, and calls stopCore or
 * startCore to match before finishing the activity.
 */
package com.belvetec.ang.ui.shortcut

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.CoreHolder

/** Launcher shortcut: stops a running core or starts a stopped one, then closes (case 16). */
class ScSwitchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            moveTaskToBack(true)
            // The running state is read a single time; a change after this check is not seen.
            if (CoreHolder.manager.isRunning) {
                AppLogger.stopCore(this@ScSwitchActivity)
            } else {
                AppLogger.startCore(this@ScSwitchActivity)
            }
            finish()
        }
    }

    @Composable
    override fun Content() = ShortcutWorking()
}
