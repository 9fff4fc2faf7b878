/*
 * Checks that choices made in Settings reach other screens: the main server list layout, the
 * locale after recreate, the status and update-check URLs used for requests, and the backup
 * screen's profile cleanup. Robolectric records started activities instead of running them, so
 * each test opens Settings from the main screen's More menu, reads the started intent from the
 * shadow and launches it in its own ActivityScenario. The helpers next and openSettings wrap that
 * capture, addServer seeds SOCKS profiles, and a local HTTP server returns fixed JSON for the
 * network test.
 */
package com.belvetec.ang.ui.settings

import android.content.Intent
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.belvetec.ang.ui.backup.BackupActivity
import com.belvetec.ang.ui.checkupdate.CheckUpdateActivity
import com.belvetec.ang.ui.main.MainActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.ConfigType
import unnamed.MmkvManager

/**
 * What Settings (launcher -> More -> Settings) sets takes effect: the two-column list (J1), the
 * language (J18), the status and update-check addresses (J6, J20); its backup screen's cleanup (J19).
 */
@RunWith(AndroidJUnit4::class)
class SettingsReachTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val ctx get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val main get() = Intent(ctx, MainActivity::class.java)

    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** The next screen the current one started. */
    private fun <A : android.app.Activity> ActivityScenario<A>.next(click: String): Intent {
        rule.onNodeWithText(click).performScrollTo().performClick()
        lateinit var started: Intent
        onActivity { started = shadowOf(it).nextStartedActivity }
        return started
    }

    private fun openSettings(sc: ActivityScenario<MainActivity>): Intent {
        // Settings is an entry of the More menu, so the menu is opened first.
        rule.onNodeWithText("More").performClick()
        return sc.next("Settings")
    }

    /**
     * Returns the guid from saveServerConfig, which the cleanup test compares with the stored
     * server list.
     */
    private fun addServer(remarks: String, subId: String = "") = MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
        this.remarks = remarks; server = "127.0.0.1"; serverPort = "1080"; subscriptionId = subId
    })

    @Test
    @Config(qualifiers = "h800dp")
    fun twoColumnSwitchLaysTheServerListOutInTwoColumns() {
        // Both servers belong to one saved subscription, whose guid saveSubscription returns.
        val subId = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Group", url = "https://127.0.0.1/sub/x"))
        addServer("Alpha", subId)
        addServer("Beta", subId)
        ActivityScenario.launch<MainActivity>(main).use { sc ->
            waitFor("Beta")
            waitFor("Alpha")
            // Different tops before the switch mean the two entries sit one above the other.
            assertNotEquals(rule.onNodeWithText("Alpha").getBoundsInRoot().top, rule.onNodeWithText("Beta").getBoundsInRoot().top)
            val settings = openSettings(sc)
            // The main screen is stopped while Settings runs and resumed afterwards, as when the
            // user comes back to it.
            sc.moveToState(Lifecycle.State.CREATED)
            ActivityScenario.launch<SettingsActivity>(settings).use {
                rule.onNodeWithText("Two-column server list").performScrollTo().performClick()
            }
            // Back on the main screen, both servers share a row.
            sc.moveToState(Lifecycle.State.RESUMED)
            // Waits up to 5 s for equal tops, meaning one row; the left check then rules out the
            // two entries overlapping.
            rule.waitUntil(5_000) { rule.onNodeWithText("Alpha").getBoundsInRoot().top == rule.onNodeWithText("Beta").getBoundsInRoot().top }
            assertNotEquals(rule.onNodeWithText("Alpha").getBoundsInRoot().left, rule.onNodeWithText("Beta").getBoundsInRoot().left)
        }
    }

    @Test
    fun chosenLanguageAppliesOnRecreate() {
        // use returns the lambda's value, so the Settings intent outlives the closed main
        // scenario.
        val settings = ActivityScenario.launch<MainActivity>(main).use { openSettings(it) }
        ActivityScenario.launch<SettingsActivity>(settings).use { sc ->
            rule.onNodeWithText("Language").performScrollTo().performClick()
            rule.onNodeWithText("ru").performClick()
            // Recreating builds a new activity instance, and the assertion reads that instance's
            // configuration locale.
            sc.recreate()
            sc.onActivity { assertEquals("ru", it.resources.configuration.locales[0].language) }
        }
    }

    @Test
    fun noticesAndUpdateCheckUseTheAddressesTypedInSettings() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Two paths with fixed JSON bodies; the release tagged v9.9.9 is expected to appear as
        // "New version: 9.9.9", without the leading v.
        for ((path, json) in listOf(
            "/status" to """{"maintenance": {"active": true, "message": "Back at noon"}}""",
            "/releases" to """[{"tag_name":"v9.9.9","prerelease":false,"body":"Fixes","html_url":"http://127.0.0.1/r"}]""",
        )) {
            val body = json.toByteArray()
            server.createContext(path) { ex -> ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val settings = ActivityScenario.launch<MainActivity>(main).use { openSettings(it) }
            val check = ActivityScenario.launch<SettingsActivity>(settings).use { sc ->
                for ((title, path) in listOf("Service status URL" to "/status", "Update check URL" to "/releases")) {
                    rule.onNodeWithText(title).performScrollTo().performClick()
                    // The URL dialog's field is found by its set-text action rather than by text.
                    rule.onNode(hasSetTextAction()).performTextInput(base + path)
                    rule.onNodeWithText("Save").performClick()
                }
                // The block's value is the intent to the update screen, launched next.
                sc.next("Check for update")
            }
            ActivityScenario.launch<CheckUpdateActivity>(check).use {
                rule.onNodeWithText("Check now").performClick()
                waitFor("New version: 9.9.9")
            }
            // A fresh main screen must show the maintenance message served at /status, which shows
            // the typed status URL is used.
            ActivityScenario.launch<MainActivity>(main).use { waitFor("Back at noon") }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun cleanupDropsOrphanProfilesAndTheirIdsFromTheServerLists() {
        val kept = addServer("Kept")
        // This profile refers to a subscription id under which no subscription is saved.
        val orphan = addServer("Orphan", "removed-subscription")
        val settings = ActivityScenario.launch<MainActivity>(main).use { openSettings(it) }
        val backup = ActivityScenario.launch<SettingsActivity>(settings).use { it.next("Backup and restore") }
        assertEquals(BackupActivity::class.java.name, backup.component!!.className)
        ActivityScenario.launch<BackupActivity>(backup).use {
            rule.onNodeWithText("Clean up profile storage").performScrollTo().performClick()
            // Polls, idling the main looper each time, until the orphan profile can no longer be
            // decoded.
            rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); MmkvManager.decodeProfile(orphan) == null }
        }
        // Only the kept guid remains, so cleanup removed the orphan's id from the server list as
        // well as its profile.
        assertEquals(listOf(kept), MmkvManager.getServerList())
    }
}
