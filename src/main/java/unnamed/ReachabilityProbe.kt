/*
 * Measures proxy latency and reports it, or relays a connection state to a consumer, depending on
 * which constructor built the instance. The Service branch probes a configured URL, falls back to
 * a second URL, and posts the result on the main thread through ReportTask. On success it looks up
 * geo data through the local proxy and posts a second report. The other branch launches a
 * DelayedTask, awaits the density result, and sends a state built from the emitter's current
 * value.
 */
package unnamed

import android.app.Service
import com.belvetec.ang.dto.ConnectionTestResult
import com.belvetec.ang.dto.IPAPIInfo
import com.belvetec.ang.dto.UrlContentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReachabilityProbe : suspend (CoroutineScope) -> Unit {

    /**
     * Set to 1 by the four-argument constructor and to 0 by the Service constructor; invoke
     * branches on it, and the casts in each branch depend on this pairing.
     */
    val variant: Byte
    val holder: Any?
    val input: Any?
    val delayMillis: Long
    val target: Any?

    constructor(holder: ThrottledDensity, input: StateRef, delayMillis: Long, target: Consumer) {
        variant = 1
        this.holder = holder
        this.input = input
        this.delayMillis = delayMillis
        this.target = target
    }

    constructor(service: Service, input: String) {
        variant = 0
        this.target = service
        this.input = input
        this.holder = null
        this.delayMillis = 0L
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                val uri = this.input as String
                val context = this.target as Service
                var delayMs = 0L
                // A delayMs of -1 marks failure. errorMsg keeps the part of the exception message
                // after the first `":`, or the whole message when that delimiter is absent.
                var errorMsg = ""
                try {
                    CoreHolder.coreController.also { coreController ->
                        val url = MmkvManager.settingsStorage().decodeString("pref_delay_test_url")
                        delayMs = coreController.measureDelay(url ?: "https://www.gstatic.com/generate_204")
                    }
                } catch (e: Exception) {
                    AppLogger.log(6, "com.example.tunnel", "StartCore-Manager: Failed to measure delay", e)
                    delayMs = -1L
                    errorMsg = e.message?.substringAfter("\":") ?: ""
                }
                // Fall back to a second probe URL when the configured one fails
                if (delayMs == -1L) {
                    // Throws if the scope was cancelled, so no second probe starts after
                    // cancellation.
                    scope.ensureActive()
                    try {
                        CoreHolder.coreController.also { coreController ->
                            val url = "https://www.google.com/generate_204"
                            delayMs = coreController.measureDelay(url)
                        }
                    } catch (e: Exception) {
                        AppLogger.log(6, "com.example.tunnel", "StartCore-Manager: Failed to measure delay", e)
                        delayMs = -1L
                        errorMsg = e.message?.substringAfter("\":") ?: ""
                    }
                }
                scope.ensureActive()
                val testResult = ConnectionTestResult(delayMs, errorMsg, null, null)
                // Posted before the IP lookup with null country and IP, so the delay result is
                // reported even if the lookup fails or finds nothing; the later report passes 1
                // instead of 0.
                withContext(Dispatchers.Main.immediate, ReportTask(context, testResult, uri, 0))
                if (delayMs < 0L) {
                    return
                }

                // Look up the public IP and country through the local proxy
                val apiUrl = MmkvManager.settingsStorage().decodeString("pref_ip_api_url")?.takeUnless { it.isBlank() }
                    ?: "https://api.ip.sb/geoip"
                val userName = ProxySettings.username()
                val password = ProxySettings.password()
                val port = ProxySettings.port()
                // A port of 0 skips the lookup entirely and leaves info null.
                val info = if (port != 0) {
                    HttpUtil.fetchContent(UrlContentRequest(apiUrl, 5000, port, userName, password))
                        ?.let { JsonUtil.fromJson(it, IPAPIInfo::class.java) }
                } else {
                    null
                }
                val geo = if (info != null) {
                    val ip = listOf(info.ip, info.clientIp, info.ip_addr, info.query)
                        .firstOrNull { !it.isNullOrBlank() }
                    val country = listOf(info.country_code, info.country, info.countryCode, info.location?.country_code)
                        .firstOrNull { !it.isNullOrBlank() }
                    Pair(country, ip)
                } else {
                    null
                }
                // Stops only when both values are missing; a result with just a country or just an
                // IP is still reported.
                if (geo == null || geo.first == null && geo.second == null) {
                    return
                }
                scope.ensureActive()
                val geoResult = ConnectionTestResult(delayMs, errorMsg, geo.first, geo.second)
                withContext(Dispatchers.Main.immediate, ReportTask(context, geoResult, uri, 1))
            }
            else -> {
                val emitter = this.input as StateRef
                // Started before awaiting so the delayed task runs concurrently with the wait
                // below.
                scope.launch(block = DelayedTask(emitter, this.delayMillis, this.target as Consumer, 4))
                val density = this.holder as ThrottledDensity
                val isRtl = density.awaitResult()
                // With no current value nothing is sent.
                val ctx = emitter.current ?: run {
                    emitter.current = null
                    return
                }
                val callback = this.target as Consumer
                val state = if (isRtl) ConnectedState(ctx) else DisconnectedState(ctx)
                callback.send(state)
                // Cleared after sending so the same value is not reused by a later call.
                emitter.current = null
            }
        }
    }
}
