package com.belvetec.ang.ui.shortcut

import android.os.Bundle
import androidx.compose.runtime.Composable
import unnamed.HostActivity
import unnamed.MultiCaseAction

/**
 * Launcher shortcut: opens the QR scanner, imports what it read, opens the main screen and closes
 * (MultiCaseContinuation case 13 with MultiCaseAction kind 5).
 */
class ScScannerActivity : HostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            launch(MultiCaseAction(this, 5.toByte()))
        }
    }

    @Composable
    override fun Content() = ShortcutWorking()
}
