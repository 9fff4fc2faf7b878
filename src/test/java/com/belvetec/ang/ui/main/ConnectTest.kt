/*
 * Runs the VPN connect cycle on MainActivity with two SOCKS servers in one subscription, with
 * local selected. A non-null prepare result makes Connect ask for system consent before starting
 * anything. After consent comes back OK, the recorded CoreVpnService start is run by hand. The
 * test then checks that a saved edit to the running server restarts the core, that selecting other
 * reloads it and updates notification 1, and that Disconnect stops the core. CoreHolder's config
 * and controller are the shared state each wait reads.
 */
package com.belvetec.ang.ui.main

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.belvetec.ang.service.CoreVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import unnamed.ConfigType
import unnamed.CoreHolder
import unnamed.MmkvManager

/** J2: Connect asks the system VPN consent, then starts the VPN service; a reload follows the selection (and the notification); Disconnect stops the core. */
@RunWith(AndroidJUnit4::class)
class ConnectTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun connectAfterConsentStartsTheVpnServiceAndDisconnectStopsIt() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        val subId = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Group", url = "https://127.0.0.1/sub/x"))
        val other = MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
            remarks = "other"; server = "127.0.0.1"; serverPort = "1082"; subscriptionId = subId
        })
        MmkvManager.setSelectServer(MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
            remarks = "local"; server = "127.0.0.1"; serverPort = "1080"; subscriptionId = subId
        }))
        // A custom action lets the test pick out the consent Intent among the activities
        // MainActivity starts for a result.
        val consent = Intent("test.VPN_CONSENT")
        ShadowVpnService.setPrepareResult(consent)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { scenario ->
            rule.onNodeWithText("Connect").performClick()
            // Nothing may be started while consent is still pending.
            assertNull(shadowOf(app).peekNextStartedService())
            scenario.onActivity { activity ->
                val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                    .first { it.intent.action == consent.action }
                // With the prepare result cleared, a later prepare call reports consent as already
                // given.
                ShadowVpnService.setPrepareResult(null)
                shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
            }
            val started = shadowOf(app).nextStartedService
            assertEquals(CoreVpnService::class.java.name, started.component!!.className)

            // Robolectric does not run the recorded start, so the service is built from that
            // Intent and started by hand.
            val service = Robolectric.buildService(CoreVpnService::class.java, started).create().startCommand(0, 1)
            // Idles the main looper while polling, until the screen shows Disconnect and so has
            // seen the running state.
            rule.waitUntil(5000) {
                ShadowLooper.idleMainLooper()
                rule.onAllNodesWithText("Disconnect").fetchSemanticsNodes().isNotEmpty()
            }
            // Editing the running server (a long press) asks for a restart, which runs the saved server.
            rule.waitUntil(5000) { rule.onAllNodesWithText("local").fetchSemanticsNodes().isNotEmpty() }
            // The long press opens the editor for a result, with isRunning and the server's guid
            // as extras.
            rule.onNodeWithText("local").performTouchInput { longClick() }
            scenario.onActivity { activity ->
                val edit = shadowOf(activity).nextStartedActivityForResult.intent
                assertTrue(edit.getBooleanExtra("isRunning", false))
                val guid = edit.getStringExtra("guid")!!
                // The test plays the editor: it saves a new port under the same guid, then returns
                // the restart extra.
                MmkvManager.saveServerConfig(guid, MmkvManager.decodeProfile(guid)!!.apply { serverPort = "1081" })
                shadowOf(activity).receiveResult(edit, Activity.RESULT_OK,
                    Intent().putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", true))
            }
            // The restart is asynchronous. The new port showing up in the config JSON proves the
            // saved server was started again.
            rule.waitUntil(5000) { "1081" in CoreHolder.config.json }
            // Selecting another server reloads the core with it, and the notification names it.
            rule.onNode(hasScrollToKeyAction()).performScrollToKey(other)
            rule.onNodeWithText("other").performClick()
            rule.waitUntil(5000) { CoreHolder.config.guid == other }
            val manager = app.getSystemService(NotificationManager::class.java)
            // Notification id 1 must name the newly selected server in its text.
            rule.waitUntil(5000) { shadowOf(manager).getNotification(1)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Connected: other" }
            rule.onNodeWithText("Disconnect").performClick()
            // No wait comes before this check, so the core must already be stopped when the click
            // returns.
            assertFalse(CoreHolder.controller.isRunning)
            // destroy ends the lifecycle of the service that the test built by hand.
            service.destroy()
        }
    }
}
