package unnamed

import android.app.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs the connection test of the running core (message 6): ReachabilityProbe(service, uri), one at a time. */
object ConnectionProbeRunner {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    @JvmStatic
    @Synchronized
    fun run(service: Service, requestId: String?) {
        job?.cancel()
        job = scope.launch { ReachabilityProbe(service, requestId.orEmpty()).invoke(this) }
    }
}
