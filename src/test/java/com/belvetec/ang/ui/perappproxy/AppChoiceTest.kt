/*
 * Checks the per-app proxy screen and the app picker against two fake packages that are installed
 * into Robolectric's package manager before each test. One test flips switches and one app, then
 * reads the values back from MmkvManager's settings storage. The other launches the picker for a
 * result and checks the package list it hands back.
 */
package com.belvetec.ang.ui.perappproxy

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.ui.apppicker.AppPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvManager

/** J17: per-app proxy switches and app toggles are stored; the app picker hands back its selection. */
@RunWith(AndroidJUnit4::class)
class AppChoiceTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * A getter, so each use fetches the application context again.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun installApps() {
        // Each package gets a nonLocalizedLabel, so the screens can list it as Browser or Mail.
        for ((pkg, label) in listOf("com.example.browser" to "Browser", "com.example.mail" to "Mail")) {
            shadowOf(ctx.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
        }
    }

    /**
     * Polls for up to 10 s, idling the main looper on each check, until some node shows the text.
     * It is used to wait for the app list to load.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun perAppSwitchesAndToggledAppAreStored() {
        ActivityScenario.launch<PerAppProxyActivity>(Intent(ctx, PerAppProxyActivity::class.java)).use {
            waitFor("Browser")
            rule.onNodeWithText("Per-app proxy on").performClick()
            rule.onNodeWithText("Bypass mode (selected apps go direct)").performClick()
            rule.onNodeWithText("Browser").performClick()
            // Lets the clicks settle before the stored values are read.
            rule.waitForIdle()
            val kv = MmkvManager.settingsStorage()
            // The lookups default to false, so each assertion passes only if the click actually
            // wrote its key as true.
            assertEquals(true, kv.decodeBool("pref_per_app_proxy", false))
            assertEquals(true, kv.decodeBool("pref_bypass_apps", false))
            assertEquals(setOf("com.example.browser"), kv.decodeStringSet("pref_per_app_proxy_set"))
        }
    }

    @Test
    fun appPickerReturnsTheSelectedPackages() {
        val intent = Intent(ctx, AppPickerActivity::class.java)
            .putExtra("picker_title", "Pick apps")
            .putStringArrayListExtra("selected_packages", arrayListOf("com.example.mail"))
        ActivityScenario.launchActivityForResult<AppPickerActivity>(intent).use { sc ->
            waitFor("Browser")
            rule.onNodeWithText("Pick apps").assertExists()
            rule.onNodeWithText("Browser").performClick()
            // Back is expected to finish the picker with RESULT_OK and the selection, which
            // launchActivityForResult captures in sc.result.
            rule.onNodeWithText("Back").performClick()
            rule.waitForIdle()
            assertEquals(Activity.RESULT_OK, sc.result.resultCode)
            // Browser comes before Mail in the expected list, even though Mail was the one
            // selected first.
            assertEquals(listOf("com.example.browser", "com.example.mail"),
                sc.result.resultData.getStringArrayListExtra("selected_packages"))
        }
    }
}
