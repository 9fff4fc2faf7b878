/*
 * Checks the connected "Test connection" path end to end under Robolectric, with every network
 * endpoint on 127.0.0.1. A JDK HttpServer answers the delay URL with 204 and the IP URL with a
 * small JSON body, and a minimal SOCKS5 relay stands in as the local proxy. All three settings and
 * the selected server are written before MainActivity launches. Connect only records a service
 * start here, so the test builds CoreVpnService from that intent itself. It then runs the check,
 * waits for the combined result, disconnects, and stops both servers in the finally block.
 */
package com.belvetec.ang.ui.main

import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.service.CoreVpnService
import com.sun.net.httpserver.HttpServer
import java.io.DataInputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import unnamed.ConfigType
import unnamed.MmkvManager

/** J5: while connected, "Test connection" measures the VPN's delay and looks up its exit IP and country through the local proxy. */
@RunWith(AndroidJUnit4::class)
class ConnectionCheckTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = rule.waitUntil(15_000) {
        ShadowLooper.idleMainLooper()
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** A SOCKS5 proxy on 127.0.0.1 standing for the core's local inbound: relays each CONNECT. */
    private fun socksProxy(): ServerSocket = ServerSocket(0).also { proxy ->
        thread(isDaemon = true) {
            // accept() throws once proxy.close() runs in the test's finally block, and the break
            // ends this loop; each client gets its own daemon thread so a stuck relay cannot block
            // the test JVM from exiting.
            while (!proxy.isClosed) {
                val client = try { proxy.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) {
                    client.use { c ->
                        val input = DataInputStream(c.getInputStream())
                        // SOCKS5 greeting: the first two bytes are the version and the method
                        // count, read as one big-endian short; masking with 0xff keeps the count
                        // (0x0501 gives 1), and that many method bytes are skipped before replying
                        // version 5 with method 0.
                        input.readFully(ByteArray(input.readUnsignedShort() and 0xff))
                        c.getOutputStream().write(byteArrayOf(5, 0))
                        // Request header is version, command, reserved and address type; type 3 is
                        // a length-prefixed host name, and any other type is read as four bytes
                        // joined into a dotted address.
                        val head = ByteArray(4).also { input.readFully(it) }
                        val host = if (head[3].toInt() == 3) String(ByteArray(input.readUnsignedByte()).also { input.readFully(it) })
                            else ByteArray(4).also { input.readFully(it) }.joinToString(".") { (it.toInt() and 0xff).toString() }
                        // The destination port follows as a big-endian short; after connecting
                        // upstream, a success reply with a zeroed bound address is sent, then
                        // bytes are pumped both ways until either side closes, with errors
                        // swallowed so closing ends the relay quietly.
                        Socket(host, input.readUnsignedShort()).use { up ->
                            c.getOutputStream().write(byteArrayOf(5, 0, 0, 1, 0, 0, 0, 0, 0, 0))
                            thread(isDaemon = true) { try { up.getInputStream().copyTo(c.getOutputStream()) } catch (e: Exception) {} }
                            try { input.copyTo(up.getOutputStream()) } catch (e: Exception) {}
                        }
                    }
                }
            }
        }
    }

    @Test
    fun connectionTestShowsDelayExitIpAndCountry() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        val web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        web.createContext("/generate_204") { ex -> ex.sendResponseHeaders(204, -1); ex.close() }
        // The country code and ip in this body are what the final result text must contain, after
        // the measured delay.
        val geo = """{"ip": "203.0.113.77", "country_code": "NL"}""".toByteArray()
        web.createContext("/ip") { ex -> ex.sendResponseHeaders(200, geo.size.toLong()); ex.responseBody.use { it.write(geo) } }
        web.start()
        val proxy = socksProxy()
        MmkvManager.settings().encode("pref_delay_test_url", "http://127.0.0.1:${web.address.port}/generate_204")
        MmkvManager.settings().encode("pref_ip_api_url", "http://127.0.0.1:${web.address.port}/ip")
        MmkvManager.settings().encode("pref_socks_port", proxy.localPort.toString())
        // The SOCKS profile only has to exist and be selected so Connect has a server; its port is
        // not the relay's port.
        MmkvManager.setSelectServer(MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
            remarks = "local"; server = "127.0.0.1"; serverPort = "1080"
        }))
        // A null prepare result makes VpnService.prepare report permission as granted, so Connect
        // goes straight to starting the service instead of asking for consent.
        ShadowVpnService.setPrepareResult(null)
        try {
            ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
                rule.onNodeWithText("Connect").performClick()
                // Robolectric records started services without running them, so the intent Connect
                // sent is taken from the shadow application and driven through create and
                // startCommand here.
                val service = Robolectric.buildService(CoreVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
                waitFor("Test connection")
                rule.onNodeWithText("Test connection").performClick()
                waitFor("ms NL 203.0.113.77")
                // The progress is cleared: the control can run the test again.
                rule.onNodeWithText("ms NL 203.0.113.77", substring = true).assertIsEnabled()
                rule.onNodeWithText("Disconnect").performClick()
                waitFor("Connect")
                // The service controller owns this instance's lifecycle, so it must be destroyed
                // explicitly after the UI shows "Connect" again.
                service.destroy()
            }
        } finally {
            // stop(0) returns without waiting for open exchanges, and closing the proxy ends its
            // accept loop.
            web.stop(0)
            proxy.close()
        }
    }
}
