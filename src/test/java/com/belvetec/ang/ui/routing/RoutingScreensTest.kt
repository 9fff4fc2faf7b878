package com.belvetec.ang.ui.routing

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager

/** J16: the domain strategy chosen on the routing screen is stored; "Add rule" opens the editor, whose save stores the rule first; delete removes it. */
@RunWith(AndroidJUnit4::class)
class RoutingScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun strategyIsStoredAndAnAddedRuleLandsInTheRulesets() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        lateinit var editor: Intent
        ActivityScenario.launch<RoutingSettingActivity>(Intent(ctx, RoutingSettingActivity::class.java)).use { sc ->
            rule.onNodeWithText("Domain strategy").performClick()
            rule.onNodeWithText("IPOnDemand").performClick()
            rule.waitForIdle()
            assertEquals("IPOnDemand", MmkvManager.kv().decodeString("pref_routing_domain_strategy"))
            rule.onNodeWithText("Add rule").performClick()
            sc.onActivity { editor = shadowOf(it).nextStartedActivity }
        }
        assertEquals(-1, editor.getIntExtra("position", 0))
        ActivityScenario.launch<RoutingEditActivity>(editor).use { sc ->
            rule.onNodeWithText("Remarks").performTextInput("Ads")
            rule.onNodeWithText("Domains (comma-separated)").performTextInput("geosite:ads, example.com")
            rule.onNodeWithText("block").performScrollTo().performClick()
            rule.onNode(hasText("Save") and hasAnyAncestor(hasScrollAction())).performScrollTo().performClick()
            rule.waitForIdle()
            sc.onActivity { assertTrue(it.isFinishing) }
        }
        val saved = MmkvManager.getRulesets()!![0]
        assertEquals("Ads", saved.remarks)
        assertEquals(listOf("geosite:ads", "example.com"), saved.domain)
        assertEquals("block", saved.outboundTag)
        assertTrue(saved.id!!.isNotEmpty())

        // Deleting the stored rule (confirmed) removes it on IO and closes the editor.
        ActivityScenario.launch<RoutingEditActivity>(Intent(ctx, RoutingEditActivity::class.java).putExtra("position", 0)).use { sc ->
            rule.onNodeWithText("Delete").performClick()
            rule.onAllNodesWithText("Delete").onLast().performClick()
            rule.waitUntil(10_000) { shadowOf(android.os.Looper.getMainLooper()).idle(); MmkvManager.getRulesets().isNullOrEmpty() }
            rule.waitForIdle()
            sc.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
