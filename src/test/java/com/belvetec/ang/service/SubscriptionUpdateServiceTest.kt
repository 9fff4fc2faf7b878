/*
 * Runs SubscriptionUpdateService against one local JDK HttpServer. The subscription returns two
 * trojan links, and auto-test and auto-remove are both switched on. The service must update the
 * subscription, delay-test its servers, delete the one that failed and then stop itself. The
 * try/finally shuts the HTTP server down even when an assertion fails.
 */
package com.belvetec.ang.service

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.SubscriptionUpdateMessage
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager

@RunWith(AndroidJUnit4::class)
class SubscriptionUpdateServiceTest {
    @Test
    fun updateTestsRemovesTheFailedServerAndStops() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        // One local server serves the subscription, the delay-test URL and the "up" server's port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val port = server.address.port
        // The links differ only in port and remark: up uses this server's port, and down uses port
        // 1 on loopback, where nothing is expected to answer.
        val links = "trojan://p@127.0.0.1:$port#up\ntrojan://p@127.0.0.1:1#down".toByteArray()
        // The length is sent in the headers first, then the body is written and the stream closed.
        server.createContext("/sub") { ex -> ex.sendResponseHeaders(200, links.size.toLong()); ex.responseBody.use { it.write(links) } }
        // A length of -1 sends the 204 with no body, and closing the exchange completes it.
        server.createContext("/generate_204") { ex -> ex.sendResponseHeaders(204, -1); ex.close() }
        server.start()
        try {
            MmkvManager.settings().encode("pref_delay_test_url", "http://127.0.0.1:$port/generate_204")
            // Both flags are needed: one tests the servers after the update, the other removes
            // those that failed the test.
            MmkvManager.settings().encode("pref_auto_test_after_update_subscription", true)
            MmkvManager.settings().encode("pref_auto_remove_invalid_after_test", true)
            val subId = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "S", url = "http://127.0.0.1:$port/sub"))

            val intent = Intent(app, SubscriptionUpdateService::class.java)
                .putExtra("content", SubscriptionUpdateMessage(SubscriptionUpdateMessage.KEY_UPDATE, listOf(subId), true))
            val controller = Robolectric.buildService(SubscriptionUpdateService::class.java, intent).create()
            controller.startCommand(0, 1)
            val service = shadowOf(controller.get())
            val deadline = System.currentTimeMillis() + 20000
            // The work runs on other threads and reports back through the main looper. The loop
            // idles that looper every 50 ms until the service stops itself or 20 seconds pass.
            while (!service.isStoppedBySelf && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }

            assertTrue(service.isStoppedBySelf)
            // Only the up server is left in the subscription's list.
            assertEquals(listOf("up"), MmkvManager.decodeServerList(subId).map { MmkvManager.decodeProfile(it)!!.remarks })
            // No worker is left once the service has stopped.
            assertTrue(controller.get().workers.isEmpty())
        } finally {
            server.stop(0)
        }
    }
}
