/*
 * Walks from MainActivity through Settings and Routing settings to the rule editor, launching each
 * screen by hand from the previous one's started intent. It then checks what MmkvManager stored
 * and what JSON the core received on Connect. The helper next links the screens: it runs actions
 * in one activity and returns the intent that activity started, which becomes the next launch. The
 * test also stores a second server and a rule naming it straight into storage, connects, and
 * parses CoreHolder.config.json with Gson. Last, it deletes the first stored rule through the
 * editor.
 */
package com.belvetec.ang.ui.routing

import android.app.Activity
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
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.RulesetItem
import com.belvetec.ang.service.CoreVpnService
import com.belvetec.ang.ui.apppicker.AppPickerActivity
import com.belvetec.ang.ui.main.MainActivity
import com.belvetec.ang.ui.settings.SettingsActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ConfigType
import unnamed.CoreHolder
import unnamed.MmkvManager

/**
 * J16 from the launcher (More -> Settings -> Routing settings): the domain strategy is stored, a
 * preset and an added rule (domains, IP, port, apps picked for its process field) are saved and
 * reach the core config on Connect; delete removes the rule.
 */
@RunWith(AndroidJUnit4::class)
class RoutingScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Launches A, runs act against it, and returns the next activity intent it started. The
     * scenario closes before returning, so each screen is gone before the next one launches.
     */
    private fun <A : Activity> next(intent: Intent, act: (ActivityScenario<A>) -> Unit): Intent {
        lateinit var started: Intent
        ActivityScenario.launch<A>(intent).use { sc ->
            act(sc)
            sc.onActivity { started = shadowOf(it).nextStartedActivity }
        }
        return started
    }

    @Test
    fun rulesSavedFromTheLauncherReachTheCoreConfig() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        MmkvManager.setSelectServer(MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
            remarks = "local"; server = "127.0.0.1"; serverPort = "1080"
        }))
        // The process field shows with route-only on.
        MmkvManager.settings().encode("pref_use_hev_tunnel_v2", false)
        // Both settings are written before any screen is launched, so the screens read them when
        // they are created.
        MmkvManager.settings().encode("pref_route_only_enabled", true)
        val settings = next<MainActivity>(Intent(ctx, MainActivity::class.java)) {
            rule.onNodeWithText("More").performClick()
            rule.onNodeWithText("Settings").performScrollTo().performClick()
        }
        val routing = next<SettingsActivity>(settings) { rule.onNodeWithText("Routing settings").performClick() }
        val editor = next<RoutingSettingActivity>(routing) {
            rule.onNodeWithText("Domain strategy").performClick()
            // IPOnDemand is picked from the domain strategy dropdown and checked below under
            // pref_routing_domain_strategy.
            rule.onNodeWithText("IPOnDemand").performClick()
            rule.onNodeWithText("Rule presets").performClick()
            rule.onNodeWithText("Direct for Russia, proxy for the rest").performClick()
            // The preset's rulesets are written asynchronously, so the test waits until some
            // exist.
            rule.waitUntil(10_000) { !MmkvManager.getRulesets().isNullOrEmpty() }
            assertEquals("IPOnDemand", MmkvManager.kv().decodeString("pref_routing_domain_strategy"))
            rule.onNodeWithText("Add rule").performClick()
        }
        // Add rule starts the editor with position -1, meaning a new rule. The default of 0 here
        // makes the check fail if the extra is missing.
        assertEquals(-1, editor.getIntExtra("position", 0))
        ActivityScenario.launch<RoutingEditActivity>(editor).use { sc ->
            rule.onNodeWithText("Remarks").performTextInput("Ads")
            // The text is typed with a space after the comma, and the stored list must come back
            // without it.
            rule.onNodeWithText("Domains (comma-separated)").performTextInput("geosite:ads, example.com")
            rule.onNodeWithText("IPs (comma-separated)").performTextInput("1.2.3.4/32")
            rule.onNodeWithText("Port").performScrollTo().performTextInput("443")
            // "Choose apps" opens the app picker on the process field; its result fills the field.
            rule.onNodeWithText("Choose apps").performScrollTo().performClick()
            sc.onActivity {
                // The editor starts the picker for a result. Its intent carries the process
                // field's label as the picker title.
                val pick = shadowOf(it).nextStartedActivityForResult.intent
                assertEquals(AppPickerActivity::class.java.name, pick.component!!.className)
                assertEquals("Processes (comma-separated)", pick.getStringExtra("picker_title"))
                // receiveResult delivers the picker's answer to the editor without ever launching
                // the picker.
                shadowOf(it).receiveResult(pick, Activity.RESULT_OK,
                    Intent().putStringArrayListExtra("selected_packages", arrayListOf("com.example.browser", "com.example.mail")))
            }
            // The two packages show in the field joined by a comma with no space.
            rule.onNodeWithText("com.example.browser,com.example.mail").assertExists()
            rule.onNodeWithText("block").performScrollTo().performClick()
            // Save is matched only when inside a scrollable ancestor, so a Save node outside the
            // form is not chosen.
            rule.onNode(hasText("Save") and hasAnyAncestor(hasScrollAction())).performScrollTo().performClick()
            rule.waitForIdle()
            sc.onActivity { assertTrue(it.isFinishing) }
        }
        // The new rule is at index 0 of the stored rulesets, ahead of the preset's rules.
        val saved = MmkvManager.getRulesets()!![0]
        assertEquals("Ads", saved.remarks)
        assertEquals(listOf("geosite:ads", "example.com"), saved.domain)
        assertEquals(listOf("com.example.browser", "com.example.mail"), saved.process)
        assertEquals("block", saved.outboundTag)
        // The editor gave the new rule a non-empty id.
        assertTrue(saved.id!!.isNotEmpty())

        // A rule whose outbound tag names another server routes to that server's outbound.
        MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
            remarks = "hk-node"; server = "127.0.0.1"; serverPort = "1081"
        })
        // This rule is appended straight to storage, not through the editor. Its outbound tag is
        // the remarks of the second server.
        MmkvManager.saveRulesets(MmkvManager.getRulesets()!! + RulesetItem().apply {
            domain = listOf("example.org"); outboundTag = "hk-node"; enabled = true
        })

        // Connect: the core config routes by the saved domains, IP and port, and by the presets' IP-only rules.
        lateinit var json: String
        ActivityScenario.launch<MainActivity>(Intent(ctx, MainActivity::class.java)).use {
            rule.onNodeWithText("Connect").performClick()
            // The intent sent by Connect is taken from the application's shadow and run as the
            // service.
            val service = Robolectric.buildService(CoreVpnService::class.java, shadowOf(ctx as android.app.Application).nextStartedService)
            service.create().startCommand(0, 1)
            // The JSON is read right after startCommand, before waiting for Disconnect.
            json = CoreHolder.config.json
            rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); rule.onAllNodesWithText("Disconnect").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Disconnect").performClick()
            service.destroy()
        }
        val rules = JsonParser.parseString(json).asJsonObject
            .getAsJsonObject("routing").getAsJsonArray("rules").map { it.asJsonObject }
        // The added rule is found by its IP. The ?. and orEmpty skip rules without an ip array,
        // and single fails unless exactly one rule matches.
        val ads = rules.single { "1.2.3.4/32" in it.getAsJsonArray("ip")?.map { ip -> ip.asString }.orEmpty() }
        // A plain domain gains the domain: prefix while a geosite entry stays as it is, so
        // geosite:ads, example.com becomes geosite:ads and domain:example.com.
        assertEquals("[\"geosite:ads\",\"domain:example.com\"]", ads.get("domain").toString())
        assertEquals("443", ads.get("port").asString)
        assertEquals("block", ads.get("outboundTag").asString)
        // The rule for example.org keeps hk-node as its outbound tag, and the next check needs an
        // outbound with that tag in the config.
        assertEquals("hk-node", rules.single { it.get("domain")?.toString() == "[\"domain:example.org\"]" }.get("outboundTag").asString)
        assertTrue(JsonParser.parseString(json).asJsonObject.getAsJsonArray("outbounds").any { it.asJsonObject.get("tag").asString == "hk-node" })
        // The preset adds rules that hold only an ip array, one with geoip:private and one with
        // geoip:ru. Each must route direct.
        for (geo in listOf("geoip:private", "geoip:ru")) {
            assertEquals("direct", rules.single { it.get("domain") == null && it.get("ip")?.toString() == "[\"$geo\"]" }.get("outboundTag").asString)
        }

        // Deleting the stored rule (confirmed) removes it on IO and closes the editor.
        val count = MmkvManager.getRulesets()!!.size
        // Position 0 opens the first stored rule for editing.
        ActivityScenario.launch<RoutingEditActivity>(Intent(ctx, RoutingEditActivity::class.java).putExtra("position", 0)).use { sc ->
            rule.onNodeWithText("Delete").performClick()
            // The last node with the Delete text is the confirmation button in the dialog opened
            // by the first click.
            rule.onAllNodesWithText("Delete").onLast().performClick()
            // Deletion runs off the main thread, so each poll idles the main looper until the
            // store has shrunk by one.
            rule.waitUntil(10_000) { shadowOf(android.os.Looper.getMainLooper()).idle(); MmkvManager.getRulesets()!!.size == count - 1 }
            rule.waitForIdle()
            sc.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
