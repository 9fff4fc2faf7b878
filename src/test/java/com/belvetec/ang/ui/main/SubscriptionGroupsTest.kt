/*
 * Drives MainActivity against a local HTTPS server whose one handler serves whatever body the test
 * put in bodies for the request path and counts each request path in hits. Each test seeds
 * MmkvManager with subscriptions and servers, launches the activity and acts on Compose nodes
 * found by their visible text. It then checks the screen, the stored ids or the
 * ServerListViewModel's state. waitFor must follow any step whose effect arrives from another
 * thread or through the main looper. JUnit makes a fresh instance for each test, so each test gets
 * its own server, port, bodies and hits.
 */
package com.belvetec.ang.ui.main

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.dto.SubscriptionUpdateMessage
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.belvetec.ang.service.SubscriptionUpdateService
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ConfigType
import unnamed.MmkvManager
import unnamed.ServerListViewModel

/**
 * J1 / J12 / J7 from MainActivity with subscriptions served over HTTPS on 127.0.0.1 (the key the
 * pom makes trusted): a server outside any subscription has the "All" group beside the
 * subscriptions' tabs; a background update reloads the open list; a failed onboarding import
 * leaves nothing, a good one shows its group and selects its first server, each URL fetched once.
 */
@RunWith(AndroidJUnit4::class)
class SubscriptionGroupsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Response bodies keyed by request path. A path with no entry still gets a 200 with an empty
     * body because of orEmpty. A test may replace an entry while it runs, and that is how the
     * background update sees new content.
     */
    private val bodies = ConcurrentHashMap<String, String>()
    /**
     * Request counters per path, created on a path's first request. A path that was never
     * requested has no entry, so hits[path]!! would throw for it.
     */
    private val hits = ConcurrentHashMap<String, AtomicInteger>()
    /**
     * Port 0 binds a free ephemeral port, which url reads back from server.address. A backlog of 0
     * lets the system pick its default.
     */
    private val server: HttpsServer = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        val pass = "testpass".toCharArray()
        // The key store path is relative, so it only resolves when the test runs from the module
        // root.
        val keys = KeyStore.getInstance("PKCS12").apply { File("src/test/resources/tls/localhost.p12").inputStream().use { load(it, pass) } }
        val tls = SSLContext.getInstance("TLS")
        // Only key managers are given. The null trust managers and null random source take the JDK
        // defaults, since the server only presents its own certificate.
        tls.init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, pass) }.keyManagers, null, null)
        httpsConfigurator = HttpsConfigurator(tls)
        // The context matches every path under /sub, so this single handler answers every
        // subscription URL the tests build.
        createContext("/sub") { ex ->
            hits.computeIfAbsent(ex.requestURI.path) { AtomicInteger() }.incrementAndGet()
            val body = bodies[ex.requestURI.path].orEmpty().toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    private fun url(path: String) = "https://127.0.0.1:${server.address.port}$path"

    @After
    fun stop() = server.stop(0)

    /**
     * Polls for up to 15 s. Each poll idles the main looper first, so work posted to the main
     * thread runs before the condition is checked.
     */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(15_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    /**
     * True when at least one node shows exactly this text. Unlike onNodeWithText, it does not
     * throw on zero or several matches.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun ownServersHaveAGroupBesideSubscriptionsAndABackgroundUpdateReloadsTheList() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Sub A serves two trojan links and Sub B serves one. The text after # is what the list
        // shows and what the later checks look for.
        bodies["/sub/a"] = "trojan://p@10.0.1.1:443#A one\ntrojan://p@10.0.1.2:443#A two"
        bodies["/sub/b"] = "trojan://p@10.0.2.1:443#B one"
        MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Sub A", url = url("/sub/a")))
        // Sub B gets a later addedTime than Sub A. Its returned id is kept as b for the background
        // update below.
        val b = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Sub B", url = url("/sub/b"), addedTime = System.currentTimeMillis() + 1))
        // A server with no subscriptionId, which only the All group should list.
        MmkvManager.saveServerConfig(null, ProfileItem.create(ConfigType.SOCKS).apply { remarks = "Own"; server = "10.0.0.1"; serverPort = "1080" })
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { scenario ->
            waitFor { shown("Own") && shown("Sub A") && shown("Sub B") }
            // "Update subscriptions" on the "All" group updates every subscription.
            rule.onNodeWithText("More").performClick()
            // The menu item may be out of view, so it is scrolled to before the click.
            rule.onNodeWithText("Update subscriptions").performScrollTo().performClick()
            lateinit var vm: ServerListViewModel
            scenario.onActivity { vm = it.viewModel }
            // The All group's state is looked up with an empty key. After the update it must hold
            // the own server plus every server of both subscriptions.
            waitFor { vm.getStateFor("").value.pings.map { it.remarks }.containsAll(listOf("Own", "A one", "A two", "B one")) }
            rule.onNodeWithText("Sub B").performClick()
            // Opening Sub B's tab narrows the list to that subscription, so the own server
            // disappears.
            waitFor { shown("B one") && !shown("Own") }

            // Dropping to STARTED takes the activity out of the resumed state while the service
            // runs. The reload seen later must therefore happen when it resumes.
            scenario.moveToState(Lifecycle.State.STARTED)
            // The next fetch of /sub/b replaces B one with B new.
            bodies["/sub/b"] = "trojan://p@10.0.2.2:443#B new"
            val intent = Intent(app, SubscriptionUpdateService::class.java)
                .putExtra("content", SubscriptionUpdateMessage(SubscriptionUpdateMessage.KEY_UPDATE, listOf(b), true))
            // The service is built by Robolectric with the update message as its intent.
            // startCommand runs onStartCommand with flags 0 and start id 1.
            val service = Robolectric.buildService(SubscriptionUpdateService::class.java, intent).create()
            service.startCommand(0, 1)
            // The service stopping itself is taken as the end of the update.
            waitFor { shadowOf(service.get()).isStoppedBySelf }
            scenario.moveToState(Lifecycle.State.RESUMED)
            // Once resumed, the open Sub B list must show the new server and no longer the old
            // one.
            waitFor { shown("B new") && !shown("B one") }
        }
    }

    @Test
    fun failedOnboardingImportLeavesNothingAndAGoodOneShowsItsGroup() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // An existing subscription with one server. After the failed import it must still be the
        // only stored subscription.
        val old = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Old", url = url("/sub/old")))
        MmkvManager.saveServerConfig(null, ProfileItem.create(ConfigType.SOCKS).apply {
            remarks = "Old one"; server = "10.0.0.1"; serverPort = "1080"; subscriptionId = old
        })
        // A body with no server links, which the import is expected to reject.
        bodies["/sub/empty"] = "no servers here"
        bodies["/sub/good"] = "trojan://p@10.0.3.1:443#Good one\ntrojan://p@10.0.3.2:443#Good two"
        // This extra opens the onboarding screen at launch.
        val intent = Intent(app, MainActivity::class.java).putExtra("kbko_show_onboarding", true)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            rule.onNodeWithText("Subscription URL").performTextInput(url("/sub/empty"))
            rule.onNodeWithText("Import").performClick()
            waitFor { shown("The subscription holds no servers") }
            // The failed import stored no new subscription.
            assertEquals(listOf(old), MmkvManager.subscriptionIds())

            // The field is cleared first, since performTextInput adds to the text already there.
            rule.onNodeWithText("Subscription URL").performTextClearance()
            rule.onNodeWithText("Subscription URL").performTextInput(url("/sub/good"))
            rule.onNodeWithText("Import").performClick()
            // The onboarding field going away and Good one showing mark the end of the good
            // import.
            waitFor { !shown("Subscription URL") && shown("Good one") }
            // single fails unless the good import added exactly one subscription.
            val good = MmkvManager.subscriptionIds().single { it != old }
            lateinit var vm: ServerListViewModel
            scenario.onActivity { vm = it.viewModel }
            // The view model's open group is the new subscription, and the selected server is that
            // subscription's first listed server.
            assertEquals(good, vm.stateFlow.value.subscriptionId)
            assertEquals(MmkvManager.decodeServerList(good).first(), MmkvManager.getSelectServer())
            assertEquals("Good one", MmkvManager.decodeProfile(MmkvManager.getSelectServer())!!.remarks)
            // Each URL was fetched exactly once: there was no retry after the failure and no
            // second fetch after the good import.
            assertEquals(1, hits["/sub/empty"]!!.get())
            assertEquals(1, hits["/sub/good"]!!.get())
        }
    }
}
