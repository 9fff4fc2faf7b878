package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The backup activity's start-up coroutine (kind 1): while the activity is at least STARTED it
 * collects the view model's events with BackupEventCollector (as BackupActivityCoroutine does).
 */
class BackupEventsCoroutine(
    private val activity: ComponentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ViewModelProvider(activity)[BackupViewModel::class.java].events.collect(BackupEventCollector(activity, 2))
        }
    }
}
