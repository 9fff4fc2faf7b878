package com.belvetec.ang.ui.shortcut

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.CoreHolder

/** Launcher shortcut: starts the core unless it runs, then closes (MultiCaseContinuation case 14). */
class ScStartActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Sent to the back first, so the shortcut screen does not stay visible.
            moveTaskToBack(true)
            if (!CoreHolder.manager.isRunning) {
                AppLogger.startCore(this@ScStartActivity)
            }
            finish()
        }
    }

    @Composable
    override fun Content() = ShortcutWorking()
}
