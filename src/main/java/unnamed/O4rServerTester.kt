package unnamed

import android.content.Context
import com.belvetec.ang.dto.RealPingEvent
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Tests a batch of servers (a few at a time) and reports through [onEvent]: a Progress text
 * ("done / total") after each server, a Result with its delay (the time to open a TCP connection
 * to the server's address and port; -1 when that fails), and one Finish at the end. With
 * [onlyFailed] only servers whose last delay was not positive are tested. [job] cancels the run.
 */
class O4rServerTester(
    private val context: Context,
    private val guids: List<String>,
    private val onlyFailed: Boolean,
    private val onEvent: (RealPingEvent) -> Any?,
) {
    private val realJob = SupervisorJob()

    @JvmField val job: zt1 = zt1(realJob)

    fun start() {
        val targets = if (onlyFailed) {
            guids.filter { (MmkvManager.decodeServerAffiliationInfo(it)?.testDelayMillis ?: 0L) <= 0L }
        } else {
            guids.toList()
        }
        val scope = CoroutineScope(Dispatchers.IO + realJob)
        scope.launch {
            val done = AtomicInteger(0)
            val permits = Semaphore(PARALLEL)
            val children = targets.map { guid ->
                launch {
                    permits.withPermit {
                        val delay = measure(guid)
                        onEvent(RealPingEvent.Result(guid, delay))
                        onEvent(RealPingEvent.Progress("${done.incrementAndGet()} / ${targets.size}"))
                    }
                }
            }
            children.forEach { it.join() }
            onEvent(RealPingEvent.Finish("${targets.size}"))
        }
    }

    private fun measure(guid: String): Long {
        val profile = MmkvManager.decodeProfile(guid) ?: return -1L
        val host = profile.server?.takeIf { it.isNotBlank() } ?: return -1L
        val port = profile.serverPort?.substringBefore(',')?.substringBefore('-')?.trim()?.toIntOrNull() ?: return -1L
        return try {
            Socket().use { socket ->
                val address = InetSocketAddress(host, port)
                if (address.isUnresolved) return -1L
                val start = System.nanoTime()
                socket.connect(address, TIMEOUT_MS)
                ((System.nanoTime() - start) / 1_000_000L).coerceAtLeast(1L)
            }
        } catch (e: Exception) {
            -1L
        }
    }

    private companion object {
        const val PARALLEL = 4
        const val TIMEOUT_MS = 5000
    }
}
