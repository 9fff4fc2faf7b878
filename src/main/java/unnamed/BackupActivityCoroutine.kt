/*
 * Collects the backup view model's events into a BackupEventCollector, restarting collection each
 * time the activity reaches STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.belvetec.ang.ui.backup.BackupActivity

class BackupActivityCoroutine(private val activity: BackupActivity) {
    suspend fun collectState() {
        activity.viewModel.events.collect(BackupEventCollector(activity, 2))
    }
    suspend fun startWhenStarted() {
        // Collection is cancelled whenever the lifecycle drops below STARTED and is relaunched
        // when it returns.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BackupActivityCoroutine(activity).collectState()
        }
    }
}
