/*
 * Runs "Test all servers" against one local listener and three trojan profiles. Two profiles point
 * at the listener and one at port 1. The app's start request is found among the recorded service
 * starts, and CoreTestService is driven with it by hand. The test then checks that the failed
 * server is stored with a delay of -1 and that the two reachable servers show their stored delays.
 * After waiting for the progress bar to go away, "Pick the best server" must select a fastest
 * reachable server, and a tap must still select the down one.
 */
package com.belvetec.ang.ui.main

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.TestServiceMessage
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.belvetec.ang.service.CoreTestService
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ConfigType
import unnamed.MmkvManager

/** J4/J6: "Test all servers" runs the test service; the delays show on the cards, the list is usable again, "Pick the best server" takes the fastest. */
@RunWith(AndroidJUnit4::class)
class ServerTestTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Runs the main looper on (the list polls the test's end with delays on the main thread). */
    private fun waitFor(text: String) = rule.waitUntil(20_000) {
        // Advancing 250 ms per poll lets delayed main-thread callbacks fire, which a plain idle
        // would not run.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun testAllShowsEachDelayAndTheFastestIsPicked() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        // One local listener plays the servers (TCP) and the delay-test URL (HTTP 204); port 1 is closed.
        val server = ServerSocket(0)
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val s = try { server.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) {
                    s.use {
                        it.soTimeout = 2000
                        // The read is bounded by the two-second timeout and its failure is
                        // ignored, so the 204 reply is sent both to bare TCP probes and to HTTP
                        // requests.
                        try { it.getInputStream().read(ByteArray(1024)) } catch (e: Exception) {}
                        it.getOutputStream().write("HTTP/1.1 204 No Content\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                    }
                }
            }
        }
        MmkvManager.settings().encode("pref_delay_test_url", "http://127.0.0.1:${server.localPort}/generate_204")
        val subId = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Group", url = "https://127.0.0.1/sub/t"))
        // Alpha and Beta both reach the listener; Down uses port 1, which nothing listens on here.
        val guids = listOf("Alpha" to server.localPort, "Beta" to server.localPort, "Down" to 1).map { (name, port) ->
            MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.TROJAN).apply {
                remarks = name; this.server = "127.0.0.1"; serverPort = port.toString(); password = "p"; subscriptionId = subId
            })
        }
        // Starting with Down selected makes the later pick observable as a change of selection.
        MmkvManager.setSelectServer(guids[2])
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            waitFor("Down")
            rule.onNodeWithText("More").performClick()
            rule.onNodeWithText("Test all servers").performScrollTo().performClick()
            // The request reaches the service in the form it reads.
            var request: Intent? = null
            // nextStartedService pops recorded starts until it returns null, which ends the
            // sequence; other starts are skipped until one carries the TEST message.
            rule.waitUntil(5000) {
                request = generateSequence { shadowOf(app).nextStartedService }
                    .firstOrNull { (it.getSerializableExtra("content") as? TestServiceMessage)?.key == TestServiceMessage.TEST }
                request != null
            }
            // Recorded services do not run by themselves, so the test service is created and
            // started with the captured request.
            Robolectric.buildService(CoreTestService::class.java, request).create().startCommand(0, 1)
            // After a dash appears on a card, Down's stored delay is checked to be -1.
            waitFor("—")
            val delays = guids.map { MmkvManager.decodeServerAffiliationInfo(it)!!.testDelayMillis }
            assertEquals(-1L, delays[2])
            for (i in 0..1) {
                // The lazy list composes only visible cards, so each card is scrolled to by its
                // guid key before its delay text is looked for.
                rule.onNode(hasScrollToKeyAction()).performScrollToKey(guids[i])
                waitFor("${delays[i]} ms")
            }
            // Closing the listener ends its accept loop; the pick below only reads the stored
            // delays.
            server.close()
            // The run has ended (its progress bar is gone) before the pick reads the delays.
            rule.waitUntil(10_000) {
                ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
                rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty()
            }

            rule.onNodeWithText("More").performClick()
            rule.onNodeWithText("Pick the best server").performScrollTo().performClick()
            // On a tie either fastest server is right.
            rule.waitUntil(10_000) {
                ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
                // A selection of Down (index 2) or of no listed server gives null, which never
                // equals the minimum, so the wait succeeds only on Alpha or Beta.
                delays.take(2).getOrNull(guids.indexOf(MmkvManager.getSelectServer())) == delays.take(2).min()
            }
            // The test has ended: the cards take taps again.
            rule.onNode(hasScrollToKeyAction()).performScrollToKey(guids[2])
            rule.onNodeWithText("Down").performClick()
            rule.waitUntil(5000) { MmkvManager.getSelectServer() == guids[2] }
        }
    }
}
