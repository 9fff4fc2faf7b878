package com.belvetec.ang.service

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.RealPingResult
import com.belvetec.ang.dto.TestServiceMessage
import com.belvetec.ang.dto.entities.ProfileItem
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigType
import unnamed.MmkvManager

@RunWith(AndroidJUnit4::class)
class CoreTestServiceTest {
    @Test
    fun testRunStoresAndBroadcastsEachServersDelay() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        // One local server plays both the proxy server (TCP) and the delay-test URL (HTTP 204).
        val server = ServerSocket(0)
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val s = try { server.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) {
                    s.use {
                        it.soTimeout = 2000
                        try { it.getInputStream().read(ByteArray(1024)) } catch (e: Exception) {}
                        it.getOutputStream().write("HTTP/1.1 204 No Content\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                    }
                }
            }
        }
        MmkvManager.settings().encode("pref_delay_test_url", "http://127.0.0.1:${server.localPort}/generate_204")
        val up = MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.TROJAN).apply {
            remarks = "up"; this.server = "127.0.0.1"; serverPort = server.localPort.toString(); password = "p"
        })
        val down = MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.TROJAN).apply {
            remarks = "down"; this.server = "127.0.0.1"; serverPort = "1"; password = "p"
        })

        val intent = Intent(app, CoreTestService::class.java)
            .putExtra("content", TestServiceMessage(7, "", listOf(up, down), true))
            .putExtra("requestId", "run-1")
        val controller = Robolectric.buildService(CoreTestService::class.java, intent).create()
        controller.startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 20000
        while (controller.get().workers.isNotEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        server.close()

        assertTrue(controller.get().workers.isEmpty())
        assertTrue(MmkvManager.decodeServerAffiliationInfo(up)!!.testDelayMillis > 0)
        assertEquals(-1L, MmkvManager.decodeServerAffiliationInfo(down)!!.testDelayMillis)
        val sent = shadowOf(app).broadcastIntents.filter { it.action == "org.kxant.kbkovpn.action.activity" }
        val results = sent.filter { it.getIntExtra("key", 0) == 72 }.map { it.getSerializableExtra("content") as RealPingResult }
        assertEquals(setOf(up, down), results.map { it.guid }.toSet())
        val finish = sent.last { it.getIntExtra("key", 0) == 74 }
        assertEquals("1/2", finish.getStringExtra("content"))
        assertEquals("run-1", finish.getStringExtra("requestId"))
    }
}
