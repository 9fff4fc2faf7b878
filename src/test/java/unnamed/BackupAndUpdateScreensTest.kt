/*
 * Checks that a WebDAV backup made through BackupViewModel brings a removed subscription back on
 * restore. It runs under Robolectric with a Compose test rule, against an in-process HTTP server
 * on a free loopback port. The server keeps each PUT body in a map keyed by request path and hands
 * it back on GET. The test saves a subscription, backs up, deletes it and then restores, waiting
 * each time for the view model's progress flag to drop.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.belvetec.ang.dto.entities.WebDavConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class BackupAndUpdateScreensTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Sends Robolectric's captured android.util.Log output to standard out, so log lines written
     * during the test show in its output.
     */
    @org.junit.Before fun log() { org.robolectric.shadows.ShadowLog.stream = System.out }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun backupToWebDavAndRestoreBringsBackTheStores() {
        val files = ConcurrentHashMap<String, ByteArray>()
        // Port 0 makes the system pick a free port, read back through server.address.port when the
        // base URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // PUT stores the body and answers 201, and GET returns it or 404. Any other method gets a
        // bare 200; in HttpServer a length of -1 means the response has no body.
        server.createContext("/dav") { ex ->
            when (ex.requestMethod) {
                "PUT" -> { files[ex.requestURI.path] = ex.requestBody.readBytes(); ex.sendResponseHeaders(201, -1) }
                "GET" -> {
                    val data = files[ex.requestURI.path]
                    if (data == null) ex.sendResponseHeaders(404, -1)
                    else { ex.sendResponseHeaders(200, data.size.toLong()); ex.responseBody.use { it.write(data) } }
                }
                else -> ex.sendResponseHeaders(200, -1)
            }
            // Closing the exchange ends every response, including the bodiless ones, so the client
            // does not wait for more.
            ex.close()
        }
        server.start()
        try {
            val subId = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Kept"))
            val vm = BackupViewModel(app)
            vm.saveWebDavConfig(WebDavConfig(baseUrl = "http://127.0.0.1:${server.address.port}/dav", username = "u", password = "p"))
            vm.backupWebDav()
            // Each poll runs the tasks queued on Robolectric's main looper, which does not run
            // them by itself. The wait ends once something was uploaded and progress is off, or
            // fails after 10 seconds.
            rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); files.isNotEmpty() && !vm.progressState.value }
            // The subscription is deleted first, so only the restore can make the final lookup
            // succeed.
            MmkvManager.removeSubscription(subId)
            assertNull(MmkvManager.decodeSubscription(subId))
            vm.restoreWebDav()
            rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); MmkvManager.decodeSubscription(subId) != null && !vm.progressState.value }
            assertEquals("Kept", MmkvManager.decodeSubscription(subId)!!.remarks)
        } finally {
            server.stop(0)
        }
    }
}
