/*
 * Measures the real delay of a batch of stored servers. It builds each server's single-server core
 * config and times a request through it, with at most CONCURRENCY tests running at once. start()
 * launches one coroutine on an IO scope under a supervisor job, filters the targets, starts one
 * async task per server behind a semaphore and awaits them all. Every event reaches the listener
 * on the main dispatcher: a first Progress, then a Result and a Progress per server, then a Finish
 * with the success count, or a "cancelled" Finish if the job is cancelled.
 */
package unnamed

import android.content.Context
import com.belvetec.ang.dto.RealPingEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import libv2ray.Libv2ray
import java.util.concurrent.atomic.AtomicInteger

/**
 * Real-ping test of a batch of servers: each server's own core config is tested with an HTTP
 * request to the delay-test URL (a few at a time). Reports Progress, one Result per server and
 * Finish to the listener. onlyUntested skips servers that already have a delay.
 */
class O4rServerTester(
    private val context: Context,
    private val guids: List<String>,
    private val onlyUntested: Boolean,
    private val listener: (RealPingEvent) -> Any?,
) {
    private val realJob = SupervisorJob()
    private val scope = CoroutineScope(realJob + Dispatchers.IO)

    /** The whole run: cancelling it stops every test of the batch. */
    @JvmField val job: Job = realJob
    private var started: Job? = null

    fun start() {
        // Only the first call launches a run. Later calls do nothing, even after that run has
        // ended.
        if (started != null) return
        started = scope.launch {
            // With onlyUntested, a server with no affiliation info counts as delay 0 and is kept;
            // only servers with a positive delay are skipped.
            val targets = guids.filter { guid ->
                !onlyUntested || (MmkvManager.decodeServerAffiliationInfo(guid)?.testDelayMillis ?: 0L) <= 0L
            }
            val total = targets.size
            val done = AtomicInteger()
            val ok = AtomicInteger()
            // A missing or blank setting falls back to the default test URL.
            val url = MmkvManager.settingsStorage().decodeString("pref_delay_test_url")?.takeIf { it.isNotBlank() }
                ?: "https://www.gstatic.com/generate_204"
            val permits = Semaphore(CONCURRENCY)
            emit(RealPingEvent.Progress("0/$total"))
            try {
                targets.map { guid ->
                    async {
                        permits.withPermit {
                            val delay = test(guid, url)
                            // A server counts as reachable only when its delay is positive, so 3
                            // positive delays out of 5 servers give Finish "3/5".
                            if (delay > 0) ok.incrementAndGet()
                            emit(RealPingEvent.Result(guid, delay))
                            // The counters are atomic because tasks finish in any order; each
                            // Progress shows how many servers have finished so far.
                            emit(RealPingEvent.Progress("${done.incrementAndGet()}/$total"))
                        }
                    }
                }.awaitAll()
                emit(RealPingEvent.Finish("${ok.get()}/$total"))
            } catch (e: CancellationException) {
                // NonCancellable lets the final event reach the listener although this coroutine
                // is already cancelled. The exception is then rethrown so that cancellation
                // completes.
                withContext(NonCancellable) { emit(RealPingEvent.Finish("cancelled")) }
                throw e
            }
        }
    }

    fun cancel() {
        realJob.cancel()
    }

    private fun test(guid: String, url: String): Long {
        // A missing profile or config gives -1, which is reported as a failed Result.
        val profile = MmkvManager.decodeProfile(guid) ?: return -1L
        val config = CoreConfigWriter.forSingle(guid, profile) ?: return -1L
        return try {
            Libv2ray.measureOutboundDelay(config, url)
        } catch (e: Exception) {
            AppLogger.log(5, "org.kxant.kbkovpn", "Real ping of ${profile.remarks} failed: ${e.message}", null)
            -1L
        }
    }

    private suspend fun emit(event: RealPingEvent) = withContext(Dispatchers.Main) { listener(event) }

    companion object {
        const val CONCURRENCY = 4
    }
}
