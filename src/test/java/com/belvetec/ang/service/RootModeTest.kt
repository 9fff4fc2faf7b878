/*
 * Runs the root-mode path end to end. A SOCKS profile is selected, Settings switches pref_mode to
 * Root, and Connect on the main screen starts CoreRootService, which the test then runs itself. It
 * checks the config for an inbound on the redirect port, the order of su calls in su.log, and the
 * rules in the setup script. Finally Disconnect must stop the service, leaving teardown as the
 * last su call.
 */
package com.belvetec.ang.service

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.ui.main.MainActivity
import com.belvetec.ang.ui.settings.SettingsActivity
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ConfigType
import unnamed.CoreConfigWriter
import unnamed.CoreHolder
import unnamed.MmkvManager

/**
 * J3: outside VPN mode Connect starts the root service, which runs the core and sets the
 * redirect rules through su (the test host's su is a script that records what it was asked to
 * run); Disconnect on the main screen stops the core (Connect is offered again) and removes them.
 */
@RunWith(AndroidJUnit4::class)
class RootModeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Polls for up to 10 seconds, idling the main looper on each check so posted state changes
     * reach the Compose tree.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun connectInRootModeRunsTheCoreAndSetsTheRedirectRules() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        MmkvManager.setSelectServer(MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
            remarks = "local"; server = "127.0.0.1"; serverPort = "1080"
        }))
        // Root mode is chosen in Settings.
        ActivityScenario.launch<SettingsActivity>(Intent(app, SettingsActivity::class.java)).use {
            // The switch can sit below the visible part of the settings list, so it is scrolled to
            // before the click.
            rule.onNodeWithText("Root mode (transparent proxy instead of VPN)").performScrollTo().performClick()
        }
        assertEquals("Root", MmkvManager.settings().decodeString("pref_mode"))
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            rule.onNodeWithText("Connect").performClick()
        }
        // Robolectric records started services instead of running them; nextStartedService takes
        // the first one recorded.
        val started = shadowOf(app).nextStartedService
        assertEquals(CoreRootService::class.java.name, started.component!!.className)

        // The service is built from the recorded intent, so it sees the same extras that Connect
        // sent.
        val service = Robolectric.buildService(CoreRootService::class.java, started).create().startCommand(0, 1)
        assertTrue(CoreHolder.controller.isRunning)
        val port = CoreConfigWriter.redirectPort()
        val inbounds = JsonParser.parseString(CoreHolder.config.json).asJsonObject.getAsJsonArray("inbounds")
        assertTrue(inbounds.any { it.asJsonObject.get("port").asInt == port })
        val log = File(app.filesDir, "su.log")
        val deadline = System.currentTimeMillis() + 10_000
        // su runs off the test thread, so the log is polled every 50 ms for up to 10 seconds until
        // setup_rules.sh appears.
        while (!(log.exists() && "setup_rules.sh" in log.readLines()) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // Exactly two lines, teardown before setup, so no other su call has run by this point.
        assertEquals(listOf("teardown_rules.sh", "setup_rules.sh"), log.readLines())
        val script = File(app.filesDir, "setup_rules.sh").readText()
        // All TCP is redirected to the same port the core's inbound listens on.
        assertTrue(script.contains("-p tcp -j REDIRECT --to-ports $port"))
        // Packets owned by the app's own uid RETURN before the redirect, so the core's own
        // outgoing traffic is not looped back into it.
        assertTrue(script.contains("--uid-owner ${app.applicationInfo.uid} -j RETURN"))

        // Disconnect on the main screen stops the core and the screen offers Connect again.
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            waitFor("Disconnect")
            rule.onNodeWithText("Disconnect").performClick()
            waitFor("Connect")
        }
        // Disconnect must make the service stop itself. The test then drives destroy, after which
        // the core is stopped and teardown is the last su call.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        assertFalse(CoreHolder.controller.isRunning)
        assertEquals("teardown_rules.sh", log.readLines().last())
    }
}
