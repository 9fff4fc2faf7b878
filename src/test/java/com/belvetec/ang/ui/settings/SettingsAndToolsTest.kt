/*
 * Drives three screens end to end: Settings, reached from the main screen's menu, writing a toggle
 * to settings storage; the log viewer showing a line and then an empty state after Clear; and the
 * user-asset screen downloading a file from a local HTTP server into its asset directory. The
 * waitFor helper polls the Compose tree and idles the Robolectric main looper on each poll, so
 * work the screens post to the looper has run before the text is checked. Each test sets its own
 * preconditions first, such as a stored false flag or a served byte body.
 */
package com.belvetec.ang.ui.settings

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.ui.logcat.LogcatActivity
import com.belvetec.ang.ui.main.MainActivity
import com.belvetec.ang.ui.userasset.UserAssetActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvManager

/** J18 settings, J21 logcat viewer, J23 user geo assets. */
@RunWith(AndroidJUnit4::class)
class SettingsAndToolsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * A getter, so the application context is fetched on each use.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Polls for up to 10,000 ms and fails on timeout; each poll runs pending main-looper work and
     * then looks for any node containing the text as a substring.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun toggledSettingIsStored() {
        val key = "pref_auto_sort_after_test"
        // Storing false first means only the click can make the key read true, whatever an earlier
        // run left.
        MmkvManager.settingsStorage().encode(key, false)
        // Settings is opened from the main screen's menu.
        lateinit var settings: Intent
        ActivityScenario.launch<MainActivity>(Intent(ctx, MainActivity::class.java)).use { sc ->
            rule.onNodeWithText("More").performClick()
            rule.onNodeWithText("Settings").performScrollTo().performClick()
            // Robolectric records the started activity instead of running it, so its intent is
            // read inside onActivity before the scenario closes.
            sc.onActivity { settings = shadowOf(it).nextStartedActivity }
        }
        // Confirms the menu entry targets SettingsActivity before launching that same intent.
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        ActivityScenario.launch<SettingsActivity>(settings).use {
            rule.onNodeWithText("Sort servers by test result after a test").performScrollTo().performClick()
            rule.waitForIdle()
            // With false as the default, true is read back only if the toggle wrote the key.
            assertEquals(true, MmkvManager.settingsStorage().decodeBool(key, false))
        }
    }

    /** The host's `logcat` is the script in src/test/resources/bin (put on PATH by the pom). */
    @Test
    fun logcatShowsTheLogAndClearEmptiesIt() {
        ActivityScenario.launch<LogcatActivity>(Intent(ctx, LogcatActivity::class.java)).use {
            waitFor("I/kbkovpn: core started")
            rule.onNodeWithText("Clear").performClick()
            waitFor("No log lines")
            // After clearing, no node may still contain the earlier log line.
            assertEquals(0, rule.onAllNodesWithText("core started", substring = true).fetchSemanticsNodes().size)
        }
    }

    @Test
    fun assetAddedFromUrlIsStoredAndListed() {
        // The bytes repeat 0..127, -128..-1 because toByte wraps; index 300, for example, gives
        // 44.
        val body = ByteArray(3000) { it.toByte() }
        // Port 0 lets the system pick a free port; the URL reads it back from server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The header declares the exact body length, and use closes the stream, which ends the
        // exchange.
        server.createContext("/files/geosite.dat") { ex -> ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
        server.start()
        try {
            ActivityScenario.launch<UserAssetActivity>(Intent(ctx, UserAssetActivity::class.java)).use { sc ->
                rule.onNodeWithText("Add from URL").performClick()
                rule.onNodeWithText("URL").performTextInput("http://127.0.0.1:${server.address.port}/files/geosite.dat")
                rule.onNodeWithText("Save").performClick()
                waitFor("geosite.dat")
                // A byte-for-byte comparison of the file in the activity's asset directory shows
                // the whole body was written.
                sc.onActivity { assertArrayEquals(body, File(it.assetDir(), "geosite.dat").readBytes()) }
            }
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            server.stop(0)
        }
    }
}
