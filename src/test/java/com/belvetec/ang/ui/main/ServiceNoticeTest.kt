/*
 * Serves a status JSON from a local HttpServer and checks how MainActivity reacts to it. A
 * maintenance status shows its message, blocks Connect from starting any service, and its Close
 * action finishes the activity. A revoked subscription URL removes that subscription, and "Pick
 * the best server" then chooses among the remaining servers. JUnit creates a new instance per
 * test, so each test gets its own server, which the @After method stops.
 */
package com.belvetec.ang.ui.main

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ConfigType
import unnamed.MmkvManager

/** J6: the service status (setting pref_status_url, served here) drives notices, the connect gate and the auto-pick. */
@RunWith(AndroidJUnit4::class)
class ServiceNoticeTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<AngApplication>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /**
     * The context is registered before start, and the URL setting is written before the activity
     * launches, because it is read on startup.
     */
    private fun serveStatus(json: String) {
        val body = json.toByteArray()
        server.createContext("/status") { ex -> ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
        server.start()
        MmkvManager.settings().encode("pref_status_url", "http://127.0.0.1:${server.address.port}/status")
    }

    /**
     * Saves a SOCKS profile under the given subscription and records a stored delay for it, which
     * the auto-pick compares.
     */
    private fun addServer(subId: String, remarks: String, delay: Long): String =
        MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
            this.remarks = remarks; server = "127.0.0.1"; serverPort = "1080"; subscriptionId = subId
        }).also { MmkvManager.saveDelay(delay, it) }

    private fun waitForText(text: String) = rule.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun maintenanceNoticeBlocksConnectAndItsCloseEndsTheApp() {
        // This server's delay is never compared; it exists so that Connect has a selection to act
        // on.
        MmkvManager.setSelectServer(addServer("", "local", 0))
        serveStatus("""{"isMaintenance": true, "maintenance": {"active": true, "message": "Back at noon"}}""")
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { scenario ->
            waitForText("Back at noon")
            rule.onNodeWithText("Maintenance").assertExists()
            rule.onNodeWithText("Connect").performClick()
            // No recorded service start means the notice blocked the connection.
            assertNull(shadowOf(app).peekNextStartedService())
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            // Several nodes may read "Close", so the first one is clicked.
            rule.onAllNodesWithText("Close").onFirst().performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun revokedSubscriptionIsRemovedAndAutoPickTakesTheFastestAllowedServer() {
        // Gone has the lowest delay but belongs to the revoked "Old" subscription, so after the
        // removal Fast (80 ms) must win over the selected Slow (300 ms).
        val main = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Main", url = "https://127.0.0.1/sub/us"))
        val old = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Old", url = "https://127.0.0.1/sub/old"))
        MmkvManager.setSelectServer(addServer(main, "Slow", 300))
        val fast = addServer(main, "Fast", 80)
        addServer(old, "Gone", 10)
        serveStatus("""{"revokedUrls": ["https://127.0.0.1/sub/old"], "preferredRegions": ["USA"]}""")
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            waitForText("Subscription revoked")
            // Only the non-revoked subscription remains stored.
            assertEquals(listOf(main), MmkvManager.decodeSubscriptions().map { it.guid })
            // Dismissing the revocation notice lets the list and the menu be reached.
            rule.onNodeWithText("Later").performClick()
            waitForText("Fast")
            rule.onNodeWithText("More").performClick()
            rule.onNodeWithText("Pick the best server").performClick()
            rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); MmkvManager.getSelectServer() == fast }
        }
    }
}
