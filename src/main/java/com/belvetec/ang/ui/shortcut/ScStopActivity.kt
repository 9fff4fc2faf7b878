/*
 * One lifecycle coroutine moves the task to the back, calls stopCore only when CoreHolder reports
 * the core running, and then finishes the activity. A core that is already stopped is left alone.
 */
package com.belvetec.ang.ui.shortcut

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.CoreHolder

/** Launcher shortcut: stops the core if it runs, then closes (MultiCaseContinuation case 15). */
class ScStopActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            moveTaskToBack(true)
            if (CoreHolder.manager.isRunning) {
                AppLogger.stopCore(this@ScStopActivity)
            }
            finish()
        }
    }

    @Composable
    override fun Content() = ShortcutWorking()
}
