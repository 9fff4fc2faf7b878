package unnamed

import android.app.Service
import com.belvetec.ang.dto.ConnectionTestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the connection test of the running core (message 6): ReachabilityProbe(service, uri),
 * looked up at run time because that first-commit file is still on the exclusion list; while it
 * is not built, a delay-only test with the same URLs and report.
 */
object ConnectionProbeRunner {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    @JvmStatic
    @Synchronized
    fun run(service: Service, requestId: String?) {
        val uri = requestId.orEmpty()
        job?.cancel()
        job = scope.launch {
            val probe = reachabilityProbe(service, uri)
            if (probe != null) probe.invoke(this) else delayOnly(service, uri)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun reachabilityProbe(service: Service, uri: String): (suspend (CoroutineScope) -> Unit)? = try {
        Class.forName("unnamed.ReachabilityProbe")
            .getConstructor(Service::class.java, String::class.java)
            .newInstance(service, uri) as suspend (CoroutineScope) -> Unit
    } catch (e: ReflectiveOperationException) {
        null
    } catch (e: LinkageError) {
        null
    }

    private suspend fun delayOnly(service: Service, uri: String) {
        val urls = listOfNotNull(
            MmkvManager.settingsStorage().decodeString("pref_delay_test_url")?.takeIf { it.isNotBlank() },
            "https://www.gstatic.com/generate_204",
            "https://www.google.com/generate_204",
        ).distinct()
        var delay = -1L
        var error = ""
        for (url in urls) {
            try {
                delay = CoreHolder.coreController.measureDelay(url)
                error = ""
                break
            } catch (e: Exception) {
                AppLogger.log(6, "org.kxant.kbkovpn", "StartCore-Manager: Failed to measure delay", e)
                error = e.message?.substringAfter("\":") ?: ""
            }
        }
        withContext(Dispatchers.Main.immediate, ReportTask(service, ConnectionTestResult(delay, error, null, null), uri, 0))
    }
}
