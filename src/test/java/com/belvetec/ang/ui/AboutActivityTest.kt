/*
 * Walks from the main screen to About and through its links. The first scenario only captures the
 * Intent that MainActivity started, since Robolectric records it instead of launching it. The
 * second launches AboutActivity from that Intent. It checks the version text, that Translators
 * starts TranslatorsActivity, that the licences button loads the bundled asset page into a
 * WebView, and that two Back presses finish the activity.
 */
package com.belvetec.ang.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J22 from the launcher (More -> About): version, translators, the bundled open-source licences page, back. */
@RunWith(AndroidJUnit4::class)
class AboutActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Depth-first search of the view tree for the first WebView; it returns null when there is
     * none.
     */
    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    @Test
    fun showsVersionTranslatorsAndLicencesThenGoesBack() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        lateinit var about: Intent
        ActivityScenario.launch<MainActivity>(Intent(ctx, MainActivity::class.java)).use { sc ->
            rule.onNodeWithText("More").performClick()
            rule.onNodeWithText("About").performScrollTo().performClick()
            // onActivity runs on the main thread. The lateinit is set there and read only after
            // this scenario has closed.
            sc.onActivity { about = shadowOf(it).nextStartedActivity }
        }
        ActivityScenario.launch<AboutActivity>(about).use { sc ->
            rule.onNodeWithText("Version 1.0").assertExists()
            rule.onNodeWithText("Translators").performClick()
            sc.onActivity { assertEquals(TranslatorsActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className) }

            rule.onNodeWithText("Open-source licences").performClick()
            rule.waitForIdle()
            sc.onActivity {
                // Robolectric's WebView shadow records the last loaded URL; nothing is actually
                // rendered.
                val page = shadowOf(webViewIn(it.window.decorView)).lastLoadedUrl
                assertEquals("file:///android_asset/open_source_licenses.html", page)
                val html = it.assets.open(page.removePrefix("file:///android_asset/")).bufferedReader().readText()
                assertTrue("OkHttp" in html && "Apache License" in html)
            }
            // After two Back clicks the activity is expected to be finishing.
            rule.onNodeWithText("Back").performClick()
            rule.onNodeWithText("Back").performClick()
            sc.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
