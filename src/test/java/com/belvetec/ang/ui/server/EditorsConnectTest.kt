package com.belvetec.ang.ui.server

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.belvetec.ang.service.CoreVpnService
import com.belvetec.ang.ui.main.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ConfigType
import unnamed.CoreHolder
import unnamed.MmkvManager
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.MessageDigest
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread

/**
 * Server editors opened from MainActivity (More -> Add server -> type, or a long press on a listed
 * server), saved, listed again, and connected: the core config names what the editor stored.
 */
@RunWith(AndroidJUnit4::class)
class EditorsConnectTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A getter, so each use fetches the application context again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<AngApplication>()

    /** Subscription "Group" with EU-1, EU-2 and US-1; returns name -> guid (and "sub" -> its id). */
    private fun storeGroup(): Map<String, String> {
        val subId = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Group", url = "https://127.0.0.1/sub/x"))
        // mapValues swaps each name's IP for the guid saveServerConfig returns. The subscription
        // id is added under the key sub, giving four entries.
        return mapOf("EU-1" to "10.0.0.1", "EU-2" to "10.0.0.2", "US-1" to "10.0.1.1").mapValues { (name, ip) ->
            MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
                remarks = name; server = ip; serverPort = "1080"; subscriptionId = subId
            })
        } + ("sub" to subId)
    }

    /**
     * Opens the editor of a new [type] from the main menu, or of [server] by a long press, runs
     * [fill] in it and hands its result back to MainActivity; returns the editor's result.
     */
    private fun edit(main: ActivityScenario<MainActivity>, type: String?, server: String? = null, fill: () -> Unit): Intent? {
        // A listed server is opened by a long press once it appears, waiting up to 5 s. Otherwise
        // the type is picked through More and Add server.
        if (server != null) {
            rule.waitUntil(5000) { rule.onAllNodesWithText(server).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(server).performTouchInput { longClick() }
        } else {
            rule.onNodeWithText("More").performClick()
            rule.onNodeWithText("Add server").performScrollTo().performClick()
            rule.onNodeWithText(type!!).performScrollTo().performClick()
        }
        lateinit var intent: Intent
        main.onActivity { activity ->
            intent = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.component != null }.intent
        }
        // waitForIdle lets the Save click finish the editor before its result is read; the
        // scenario closes when use ends.
        val result = ActivityScenario.launchActivityForResult<Activity>(intent).use { fill(); rule.waitForIdle(); it.result }
        // The editor's result is handed to MainActivity as if the editor had returned to it.
        main.onActivity { shadowOf(it).receiveResult(intent, result.resultCode, result.resultData) }
        return result.resultData
    }

    /** Picks [option] from the dropdown labelled [label] (the popup is the last node with its text). */
    private fun choose(label: String, option: String) {
        rule.onNodeWithText(label).performScrollTo().performClick()
        rule.onAllNodesWithText(option).onLast().performClick()
    }

    /** Selects [server] on the main screen, connects, and returns the config the core runs. */
    private fun connect(server: String): JsonObject {
        rule.waitUntil(5000) { rule.onAllNodesWithText(server).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(server).performClick()
        rule.onNodeWithText("Connect").performClick()
        // Connect only sends an intent; the service is built and started here from that intent.
        val service = Robolectric.buildService(CoreVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        rule.waitUntil(5000) {
            ShadowLooper.idleMainLooper()
            rule.onAllNodesWithText("Disconnect").fetchSemanticsNodes().isNotEmpty()
        }
        // The config is parsed before disconnecting.
        val config = JsonParser.parseString(CoreHolder.config.json).asJsonObject
        rule.onNodeWithText("Disconnect").performClick()
        service.destroy()
        return config
    }

    /**
     * single fails unless exactly one outbound has the tag.
     */
    private fun outbound(config: JsonObject, tag: String): JsonObject =
        config.getAsJsonArray("outbounds").map { it.asJsonObject }.single { it.get("tag").asString == tag }

    /**
     * Reads the address of the first entry in settings.servers, the layout of the SOCKS outbounds
     * these tests build.
     */
    private fun address(outbound: JsonObject): String =
        outbound.getAsJsonObject("settings").getAsJsonArray("servers")[0].asJsonObject.get("address").asString

    @Test
    fun kcpMtuAndTtiAreStoredShownAgainAndReachTheCore() {
        storeGroup()
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { main ->
            edit(main, "VLESS") {
                rule.onNodeWithText("Remarks").performTextInput("KCP")
                rule.onNodeWithText("Address").performTextInput("10.0.0.9")
                rule.onNodeWithText("Port").performTextInput("443")
                rule.onNodeWithText("ID").performTextInput("b831381d-6324-4d53-ad4f-8cda48b30811")
                // The KCP MTU and TTI fields are filled after kcp is chosen as the network.
                choose("Network", "kcp")
                rule.onNodeWithText("KCP MTU").performScrollTo().performTextInput("1350")
                rule.onNodeWithText("KCP TTI").performScrollTo().performTextInput("50")
                rule.onNodeWithText("Save").performClick()
            }
            edit(main, null, "KCP") {
                // Reopening the saved server must show the stored values. Each match needs a node
                // that carries both the field's label and its value.
                rule.onNode(hasText("KCP MTU") and hasText("1350")).assertExists()
                rule.onNode(hasText("KCP TTI") and hasText("50")).assertExists()
                rule.onNodeWithText("Save").performClick()
            }
            // proxy is the tag of the selected server's outbound. The KCP values must reach
            // kcpSettings as numbers.
            val kcp = outbound(connect("KCP"), "proxy").getAsJsonObject("streamSettings").getAsJsonObject("kcpSettings")
            assertEquals(1350, kcp.get("mtu").asInt)
            assertEquals(50, kcp.get("tti").asInt)
        }
    }

    @Test
    fun hysteria2FetchCertificateFillsThePinnedHashFromALocalTlsServer() {
        val pass = "testpass".toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply { File("src/test/resources/tls/localhost.p12").inputStream().use { load(it, pass) } }
        // The certificate of the first key entry is the one the TLS server presents.
        val cert = keys.getCertificate(keys.aliases().toList().first { keys.isKeyEntry(it) })
        // The expected pin is the SHA-256 of the DER-encoded certificate as lowercase hex, two
        // digits per byte with no separators.
        val expected = MessageDigest.getInstance("SHA-256").digest(cert.encoded).joinToString("") { "%02x".format(it) }
        val tls = SSLContext.getInstance("TLS")
        tls.init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, pass) }.keyManagers, null, null)
        val server = tls.serverSocketFactory.createServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        thread(isDaemon = true) {
            // Accepts connections until the socket closes and completes each handshake, so the
            // client can read the certificate. runCatching swallows failed handshakes and the
            // error accept throws once the socket closes.
            while (!server.isClosed) runCatching { (server.accept() as SSLSocket).use { it.startHandshake() } }
        }
        try {
            ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { main ->
                val saved = edit(main, "HYSTERIA2") {
                    rule.onNodeWithText("Remarks").performTextInput("Hy2")
                    rule.onNodeWithText("Address").performTextInput("127.0.0.1")
                    rule.onNodeWithText("Port").performTextInput(server.localPort.toString())
                    rule.onNodeWithText("Password").performTextInput("secret")
                    rule.onNodeWithText("Fetch certificate").performScrollTo().performClick()
                    rule.waitUntil(10_000) {
                        rule.onAllNodes(hasText("Pinned certificate SHA-256") and hasText(expected)).fetchSemanticsNodes().isNotEmpty()
                    }
                    rule.onNodeWithText("Save").performClick()
                }
                // The editor's result carries the saved profile's guid under this extra.
                val guid = saved!!.getStringExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID")
                assertEquals(expected, MmkvManager.decodeProfile(guid)!!.pinnedCA256)
            }
        } finally {
            // Closing the socket also ends the accept loop.
            server.close()
        }
    }

    @Test
    fun policyGroupSavedInItsEditorIsListedAndConnectsToItsMembers() {
        val ids = storeGroup()
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { main ->
            val saved = edit(main, "POLICYGROUP") {
                // Remarks shows an error while blank, not after a name is typed.
                rule.onNodeWithText("Remarks").assert(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error))
                rule.onNodeWithText("Remarks").performTextInput("Europe")
                rule.onNodeWithText("Remarks").assert(SemanticsMatcher.keyNotDefined(SemanticsProperties.Error))
                choose("Group type", "leastLoad")
                choose("Subscription", "Group")
                rule.onNodeWithText("Remarks filter (regular expression)").performTextInput("^EU")
                // The fallback control is found by its content description, which names the
                // current choice: Not selected before and US-1 after.
                rule.onNodeWithContentDescription("Fallback server: Not selected").performScrollTo().performClick()
                rule.onAllNodesWithText("US-1").onLast().performClick()
                rule.onNodeWithText("Save").performClick()
            }
            val group = MmkvManager.decodeProfile(saved!!.getStringExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID"))!!
            // The group is saved under the chosen subscription, which is also stored as its policy
            // group subscription. US-1's guid is stored as the fallback tag.
            assertEquals(listOf(ids["sub"], ids["sub"], "leastLoad", ids["US-1"]),
                listOf(group.subscriptionId, group.policyGroupSubscriptionId, group.policyGroupType, group.policyGroupFallbackTag))
            // Listed on its subscription's tab; a long press shows the subscription and fallback by name.
            edit(main, null, "Europe") {
                rule.onNode(hasText("Subscription") and hasText("Group")).assertExists()
                rule.onNodeWithContentDescription("Fallback server: US-1").assertExists()
                rule.onNodeWithText("Save").performClick()
            }
            val config = connect("Europe")
            // single requires exactly one balancer; it is tagged proxy.
            val balancer = config.getAsJsonObject("routing").getAsJsonArray("balancers").single().asJsonObject
            assertEquals("proxy", balancer.get("tag").asString)
            assertEquals("leastLoad", balancer.getAsJsonObject("strategy").get("type").asString)
            assertEquals(ids["US-1"], balancer.get("fallbackTag").asString)
            // The ^EU filter keeps EU-1 and EU-2 as outbounds proxy-0 and proxy-1, in either
            // order. US-1 is not a member but still has its own outbound, tagged with its guid.
            assertEquals(setOf("10.0.0.1", "10.0.0.2"), setOf(address(outbound(config, "proxy-0")), address(outbound(config, "proxy-1"))))
            assertEquals("10.0.1.1", address(outbound(config, ids["US-1"]!!)))
        }
    }

    @Test
    fun proxyChainSavedInItsEditorIsListedAndConnectsThroughItsHops() {
        val ids = storeGroup()
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { main ->
            val saved = edit(main, "PROXYCHAIN") {
                rule.onNodeWithText("Chain name").performTextInput("EU via US")
                choose("Hop 1", "EU-1")
                choose("Hop 2", "US-1")
                rule.onNodeWithText("Save").performClick()
            }
            val chain = MmkvManager.decodeProfile(saved!!.getStringExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID"))!!
            // The hops are stored as guids, in the order they were chosen.
            assertEquals(listOf(ids["EU-1"], ids["US-1"]), chain.proxyChainProfileList)
            // The chain is stored under the Group subscription, though no subscription was picked
            // in its editor.
            assertEquals(ids["sub"], chain.subscriptionId)
            edit(main, null, "EU via US") {
                rule.onNode(hasText("Hop 1") and hasText("EU-1")).assertExists()
                rule.onNode(hasText("Hop 2") and hasText("US-1")).assertExists()
                rule.onNodeWithText("Save").performClick()
            }
            val config = connect("EU via US")
            val first = outbound(config, "proxy")
            assertEquals("10.0.0.1", address(first))
            // The first hop dials out through the outbound tagged proxy-chain1 by way of
            // proxySettings, and that outbound is the second hop.
            assertEquals("proxy-chain1", first.getAsJsonObject("proxySettings").get("tag").asString)
            assertEquals("10.0.1.1", address(outbound(config, "proxy-chain1")))
        }
    }
}
