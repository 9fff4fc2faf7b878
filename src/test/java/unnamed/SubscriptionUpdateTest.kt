/*
 * Checks a subscription update end to end. A local HTTP server returns base64 of newline-joined
 * share links (vless, trojan, ss and one junk line). One enabled subscription points at that
 * server, and a disabled one points at an unused port. BackgroundTask runs on the IO dispatcher,
 * and the test checks its counts and the fields parsed into each server profile. It then marks one
 * server's delay as -1 and checks that removeInvalidServers drops exactly that server.
 */
package unnamed

import android.util.Base64
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.dto.SubscriptionUpdateResult
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SubscriptionUpdateTest {
    @Test
    fun updateAllReadsTheServedLinksIntoTheSubscription() {
        // Four lines, three of them valid links. The expected configCount of 3 shows the junk line
        // is not counted.
        val links = listOf(
            "vless://11111111-2222-3333-4444-555555555555@vless.example:443?type=ws&security=tls&sni=a.example&path=%2Fws#First",
            "trojan://secret@trojan.example:8443#Second",
            "ss://" + Base64.encodeToString("aes-128-gcm:pw".toByteArray(), Base64.NO_WRAP) + "@ss.example:8388#Third",
            "not a link",
        ).joinToString("\n")
        // The whole list is base64-encoded again. NO_WRAP keeps line breaks out of the encoded
        // body.
        val body = Base64.encodeToString(links.toByteArray(), Base64.NO_WRAP).toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/sub") { ex -> ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
        server.start()
        try {
            val subId = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "S", url = "http://127.0.0.1:${server.address.port}/sub"))
            // Disabled and pointed at port 1. The result below expects it in skipCount, not
            // failureCount.
            MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "off", url = "http://127.0.0.1:1/x", enabled = false))
            // BackgroundTask is the suspend block withContext runs on Dispatchers.IO, and its
            // result is cast to SubscriptionUpdateResult.
            val result = runBlocking { withContext(Dispatchers.IO, BackgroundTask(2, null, 8)) } as SubscriptionUpdateResult
            // successCount 1 is the one enabled subscription; skipCount 1 is the disabled one.
            assertEquals(SubscriptionUpdateResult(configCount = 3, successCount = 1, failureCount = 0, skipCount = 1), result)
            // The server list is expected in the order the links were served, so index 1 is the
            // trojan entry.
            val servers = MmkvManager.decodeServerList(subId).map { MmkvManager.decodeProfile(it)!! }
            assertEquals(listOf("First", "Second", "Third"), servers.map { it.remarks })
            assertEquals(ConfigType.VLESS, servers[0].configType)
            assertEquals("ws", servers[0].network)
            // The link's path=%2Fws must come out URL-decoded.
            assertEquals("/ws", servers[0].path)
            assertEquals("secret", servers[1].password)
            assertEquals("aes-128-gcm", servers[2].method)
            assertEquals("8388", servers[2].serverPort)
            // Gives the second server (Second) a delay of -1. removeInvalidServers must remove
            // that one and report a count of 1.
            MmkvManager.saveDelay(-1, MmkvManager.decodeServerList(subId)[1])
            assertEquals(1, ServerConfigManager.removeInvalidServers(subId))
            assertEquals(listOf("First", "Third"), MmkvManager.decodeServerList(subId).map { MmkvManager.decodeProfile(it)!!.remarks })
        } finally {
            server.stop(0)
        }
    }
}
