package unnamed

import android.app.Service
import android.content.Intent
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
        val intent = Intent(CoreHolder.ACTION_ACTIVITY)
            .setPackage(context.packageName)
            .putExtra("key", MSG_MEASURE_DELAY_SUCCESS)
            .putExtra("content", result)
            .putExtra("requestId", uri)
            .putExtra("extra", kind)
        try {
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            AppLogger.log(6, "org.kxant.kbkovpn", "Failed to report the connection test", e)
        }
    }

    companion object {
        const val MSG_MEASURE_DELAY_SUCCESS = 61
    }
}
