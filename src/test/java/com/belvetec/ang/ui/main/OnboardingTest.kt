package com.belvetec.ang.ui.main

import android.content.Intent
import android.util.Base64
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvManager

/**
 * J7: MainActivity opened for onboarding asks for a subscription URL; the one submitted (HTTPS,
 * served here with the key the pom makes trusted; both ends use the default TLS provider) is added, its servers imported and one selected.
 */
@RunWith(AndroidJUnit4::class)
class OnboardingTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun submittedSubscriptionUrlImportsItsServers() {
        val links = "vless://11111111-2222-3333-4444-555555555555@10.0.0.1:443?type=tcp&security=tls#Onb%20one\n" +
            "trojan://secret@10.0.0.2:443#Onb%20two"
        // The subscription body is the newline-joined links encoded as a single Base64 line
        // without wrapping.
        val body = Base64.encodeToString(links.toByteArray(), Base64.NO_WRAP).toByteArray()
        val pass = "testpass".toCharArray()
        // The key store path is relative to the test's working directory.
        val keys = KeyStore.getInstance("PKCS12").apply { File("src/test/resources/tls/localhost.p12").inputStream().use { load(it, pass) } }
        val tls = SSLContext.getInstance("TLS")
        // Only key managers are needed to serve TLS; null trust managers and random source fall
        // back to the defaults.
        tls.init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, pass) }.keyManagers, null, null)
        val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.httpsConfigurator = HttpsConfigurator(tls)
        // A context path matches by prefix, so this handler also serves "/sub/onboarding".
        server.createContext("/sub") { ex -> ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
        server.start()
        val url = "https://127.0.0.1:${server.address.port}/sub/onboarding"
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        try {
            val intent = Intent(ctx, MainActivity::class.java).putExtra("kbko_show_onboarding", true)
            ActivityScenario.launch<MainActivity>(intent).use {
                rule.onNodeWithText("Subscription URL").performTextInput(url)
                rule.onNodeWithText("Import").performClick()
                // The onboarding prompt disappearing marks the end of the import; idling the
                // looper lets its callbacks finish.
                rule.waitUntil(15_000) {
                    ShadowLooper.idleMainLooper()
                    rule.onAllNodesWithText("Subscription URL").fetchSemanticsNodes().isEmpty()
                }
            }
        } finally {
            server.stop(0)
        }
        // single() also fails if the URL was stored more than once.
        val sub = MmkvManager.decodeSubscriptions().single { it.subscription.url == url }
        val servers = MmkvManager.decodeServerList(sub.guid)
        assertEquals(setOf("Onb one", "Onb two"), servers.map { MmkvManager.decodeProfile(it)!!.remarks }.toSet())
        assertTrue(MmkvManager.getSelectServer() in servers)
    }
}
