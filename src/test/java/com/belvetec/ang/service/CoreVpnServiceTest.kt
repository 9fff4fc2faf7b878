/*
 * Drives CoreVpnService through Robolectric's service controller. A VLESS profile is saved and
 * selected, a start command runs the core, and the generated JSON config is checked. A real delay
 * measurement then goes through a one-shot local HTTP server, and stopping the service ends the
 * core. CoreHolder is the shared state read after each step, so the order save, select, start,
 * measure, stop matters.
 */
package com.belvetec.ang.service

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.ProfileItem
import com.google.gson.JsonParser
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import unnamed.ConfigType
import unnamed.CoreHolder
import unnamed.MmkvManager

@RunWith(AndroidJUnit4::class)
class CoreVpnServiceTest {
    @Test
    fun startCommandRunsTheCoreWithTheSelectedServerAndStopEndsIt() {
        // Sends Robolectric's captured log lines to stdout, so core failures show in the test
        // output.
        org.robolectric.shadows.ShadowLog.stream = System.out
        ApplicationProvider.getApplicationContext<AngApplication>()
        val profile = ProfileItem.create(ConfigType.VLESS).apply {
            remarks = "Home"
            server = "example.org"
            serverPort = "443"
            password = "b831381d-6324-4d53-ad4f-8cda48b30811"
            security = "tls"
        }
        // The guid that saveServerConfig returns is the key the selection stores.
        val guid = MmkvManager.saveServerConfig("", profile)
        MmkvManager.setSelectServer(guid)

        val controller = Robolectric.buildService(CoreVpnService::class.java).create()
        // Calls onStartCommand with flags 0 and start id 1. The controller was built without an
        // intent, so the service must work from the stored selection.
        controller.startCommand(0, 1)

        assertTrue(CoreHolder.controller.isRunning)
        // This is the config the core was started with. Its first outbound must be the selected
        // server, tagged proxy, and its first inbound must be a socks listener.
        val json = JsonParser.parseString(CoreHolder.config.json).asJsonObject
        val proxy = json.getAsJsonArray("outbounds")[0].asJsonObject
        assertEquals("proxy", proxy.get("tag").asString)
        assertEquals("vless", proxy.get("protocol").asString)
        assertEquals("socks", json.getAsJsonArray("inbounds")[0].asJsonObject.get("protocol").asString)

        // A delay is a real request: a local server answers.
        val server = ServerSocket(0)
        // Accepts exactly one connection, reads a single chunk of up to 1024 bytes, and answers
        // 204. Only one delay probe is served.
        thread {
            server.accept().use { s ->
                s.getInputStream().read(ByteArray(1024))
                s.getOutputStream().write("HTTP/1.1 204 No Content\r\nContent-Length: 0\r\n\r\n".toByteArray())
            }
        }
        val delay = CoreHolder.controller.measureDelay("http://127.0.0.1:${server.localPort}/generate_204")
        // Any positive elapsed time passes; no upper bound is checked.
        assertTrue(delay > 0)

        server.close()

        // The core must stop through stopCoreService on the service instance. destroy then only
        // ends the controller's lifecycle.
        controller.get().stopCoreService()
        assertFalse(CoreHolder.controller.isRunning)
        controller.destroy()
    }
}
