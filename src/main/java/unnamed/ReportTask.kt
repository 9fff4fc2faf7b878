package unnamed

import android.app.Service
import com.belvetec.ang.dto.ConnectionTestResult
import kotlinx.coroutines.CoroutineScope

/**
 * Posts a connection-test result to the UI (run on the main thread): code 61 on the activity
 * action, the result under "content", the probed request under "requestId", kind 0 (delay only)
 * or 1 (delay and exit IP/country) under "extra".
 */
class ReportTask(
    private val context: Service,
    private val result: ConnectionTestResult,
    private val uri: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoreServiceControl.sendMessage(context, MSG_MEASURE_DELAY_SUCCESS, result, uri)
        CoreServiceControl.broadcast(context, CoreHolder.ACTION_ACTIVITY, MSG_MEASURE_DELAY_KIND, uri, kind)
    }

    companion object {
        const val MSG_MEASURE_DELAY_SUCCESS = 61
        const val MSG_MEASURE_DELAY_KIND = 62
    }
}
