/*
 * Runs the plugin round trip through TaskerActivity and TaskerReceiver. The edit screen, launched
 * for result with the edit-setting action, returns a blurb and a bundle naming the server picked
 * on screen. A fire broadcast carrying that bundle makes the receiver select that server and start
 * CoreVpnService. The service is built from the recorded intent so the core runs, and a second
 * broadcast with a hand-built stop bundle must halt it.
 */
package com.belvetec.ang.ui.shortcut

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.receiver.TaskerReceiver
import com.belvetec.ang.service.CoreVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigType
import unnamed.CoreHolder
import unnamed.MmkvManager

/** J24: the Tasker edit screen returns the chosen action as its bundle; Tasker's fire broadcast runs it. */
@RunWith(AndroidJUnit4::class)
class TaskerTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun savedStartSettingStartsTheVpnWithItsServerAndAStopSettingStopsIt() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        val first = MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply { remarks = "Home"; server = "127.0.0.1"; serverPort = "1080" })
        val office = MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply { remarks = "Office"; server = "127.0.0.1"; serverPort = "1081" })
        // Home is selected first, so the later check shows the bundle's server replaced the
        // selection.
        MmkvManager.setSelectServer(first)

        val scenario = ActivityScenario.launchActivityForResult<TaskerActivity>(
            Intent(app, TaskerActivity::class.java).setAction("com.twofortyfouram.locale.intent.action.EDIT_SETTING"))
        rule.onNodeWithText("Office").performClick()
        rule.onNodeWithText("Save").performClick()
        rule.waitForIdle()
        val result = scenario.result.resultData
        // The blurb joins the action text with the chosen server's remarks.
        assertEquals("Start the VPN: Office", result.getStringExtra(TaskerActivity.EXTRA_BLURB))
        val start = result.getBundleExtra(TaskerActivity.EXTRA_BUNDLE)!!

        // Sends an explicit broadcast to TaskerReceiver, then idles the main looper so the
        // receiver has run before the assertions.
        fun fire(bundle: Bundle) {
            app.sendBroadcast(Intent(TaskerReceiver.ACTION_FIRE_SETTING).setClass(app, TaskerReceiver::class.java)
                .putExtra(TaskerActivity.EXTRA_BUNDLE, bundle))
            shadowOf(Looper.getMainLooper()).idle()
        }
        fire(start)
        val started = shadowOf(app).nextStartedService
        assertEquals(CoreVpnService::class.java.name, started.component!!.className)
        assertEquals(office, MmkvManager.getSelectServer())

        // Builds the service from the recorded intent so the core actually runs before the stop is
        // sent.
        val service = Robolectric.buildService(CoreVpnService::class.java, started).create().startCommand(0, 1)
        assertTrue(CoreHolder.controller.isRunning)
        // This bundle holds only the action key and no server, and it is expected to stop the core
        // on its own.
        fire(Bundle().apply { putString(TaskerActivity.KEY_ACTION, TaskerActivity.ACTION_STOP) })
        assertFalse(CoreHolder.controller.isRunning)
        service.destroy()
    }
}
