/*
 * Saves a subscription through SubEditActivity, checks it in storage, then checks that
 * SubSettingActivity lists it with a server count of zero. The register helper adds activity
 * entries to the shadow package manager before the screens are launched. The editor's subId is
 * compared with the stored guid, so the editor must keep the guid it saved under.
 */
package com.belvetec.ang.ui.subscription

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager

@RunWith(AndroidJUnit4::class)
class SubscriptionScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun register(vararg names: String) {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        // addActivityIfNotPresent leaves an existing entry untouched, so names already present
        // cause no error.
        names.forEach { shadowOf(ctx.packageManager).addActivityIfNotPresent(ComponentName(ctx, it)) }
    }

    @Test
    fun savesSubscriptionAndListsIt() {
        register(SubEditActivity::class.java.name, SubSettingActivity::class.java.name,
            "com.belvetec.ang.ui.checkupdate.CheckUpdateActivity")
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launch<SubEditActivity>(Intent(ctx, SubEditActivity::class.java)).use { sc ->
            rule.onNodeWithText("Name").performTextInput("My sub")
            rule.onNodeWithText("URL").performTextInput("https://example.org/sub")
            rule.onNodeWithText("Save").performScrollTo().performClick()
            rule.waitForIdle()
            // The "Done" toast is the editor's success signal.
            assertEquals("Done", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            val subs = MmkvManager.decodeSubscriptions()
            assertEquals(1, subs.size)
            assertEquals("My sub", subs[0].subscription.remarks)
            // The editor's subId must equal the guid the subscription was stored under.
            sc.onActivity { assertEquals(it.subId, subs[0].guid) }
        }
        ActivityScenario.launch<SubSettingActivity>(Intent(ctx, SubSettingActivity::class.java)).use {
            rule.waitForIdle()
            rule.onNodeWithText("My sub").assertExists()
            // No server is stored under the new subscription, so its count reads 0.
            rule.onNodeWithText("0 servers").assertExists()
        }
    }
}
