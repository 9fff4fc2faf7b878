/*
 * Checks that an app chosen for the per-app proxy while the VPN runs reaches the VPN once
 * MainActivity resumes. AllowedAppsShadow replaces VpnService.Builder.addAllowedApplication so
 * that every package passed to it lands in a shared list the test reads. The test connects from
 * the main screen and runs CoreVpnService by hand from the intent the activity sent. It reaches
 * Per-app proxy by launching each screen's next started activity. Finally it resumes the main
 * activity and plays a second start command on the same service.
 */
package com.belvetec.ang.ui.perappproxy

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.VpnService
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.service.CoreVpnService
import com.belvetec.ang.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import unnamed.ConfigType
import unnamed.CoreHolder
import unnamed.MmkvManager

/** Records the apps the VPN builder is told to route (the host has no VPN device to ask). */
@Implements(VpnService.Builder::class)
class AllowedAppsShadow {
    @RealObject
    lateinit var builder: VpnService.Builder

    @Implementation
    fun addAllowedApplication(packageName: String): VpnService.Builder = builder.also { allowed += packageName }

    companion object {
        /**
         * A static list shared by every builder during the test. The test expects it empty after
         * the first connect and holding only the browser after the restart.
         */
        val allowed = mutableListOf<String>()
    }
}

/** J17: an app chosen for the per-app proxy while connected reaches the running VPN once the main screen is back. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [AllowedAppsShadow::class])
class PerAppRestartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Polls for up to 10 s, idling the main looper on each check, until some node shows the text.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun perAppChoiceRestartsTheRunningVpnWithTheChosenApp() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.browser"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.browser"; nonLocalizedLabel = "Browser" }
        })
        // saveServerConfig returns the new guid, which is selected at once so Connect has a
        // server.
        MmkvManager.setSelectServer(MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
            remarks = "local"; server = "127.0.0.1"; serverPort = "1080"
        }))
        // A null prepare result makes VpnService.prepare report that consent is already given, so
        // Connect shows no consent dialog.
        ShadowVpnService.setPrepareResult(null)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { main ->
            rule.onNodeWithText("Connect").performClick()
            // Robolectric does not start services on its own. The intent the activity sent is
            // taken from nextStartedService and run through create and startCommand.
            val service = Robolectric.buildService(CoreVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            waitFor("Disconnect")
            // The first connect added no app to the builder, because the per-app proxy was still
            // off.
            assertEquals(emptyList<String>(), AllowedAppsShadow.allowed)

            // Settings, then Per-app proxy, both from the main menu: the browser is chosen.
            rule.onNodeWithText("More").performClick()
            rule.onNodeWithText("Settings").performScrollTo().performClick()
            lateinit var next: Intent
            // Robolectric does not launch the activity a screen starts. Each screen's next started
            // activity is therefore read from its shadow and launched by hand.
            main.onActivity { next = shadowOf(it).nextStartedActivity }
            ActivityScenario.launch<android.app.Activity>(next).use { settings ->
                rule.onNodeWithText("Per-app proxy").performScrollTo().performClick()
                settings.onActivity { next = shadowOf(it).nextStartedActivity }
            }
            ActivityScenario.launch<PerAppProxyActivity>(next).use {
                waitFor("Browser")
                rule.onNodeWithText("Per-app proxy on").performClick()
                rule.onNodeWithText("Browser").performClick()
                rule.waitForIdle()
            }

            // Back on the main screen the VPN restarts and its builder routes the chosen app.
            main.moveToState(Lifecycle.State.STARTED)
            main.moveToState(Lifecycle.State.RESUMED)
            // Reading nextStartedService consumes that intent; it must name CoreVpnService.
            assertEquals(CoreVpnService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
            // The restart is played on the same service instance with start id 2, and its builder
            // now adds the chosen app.
            service.startCommand(0, 2)
            assertEquals(listOf("com.example.browser"), AllowedAppsShadow.allowed)
            assertTrue(CoreHolder.controller.isRunning)
            rule.onNodeWithText("Disconnect").performClick()
            // Disconnects and destroys the service so it does not stay running after the test.
            service.destroy()
        }
    }
}
