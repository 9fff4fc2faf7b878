package unnamed

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.FlowCollector
import org.kxant.kbkovpn.R

/**
 * Handles the backup view model's one-shot events in its activity (kind 2): messages become
 * toasts, a made backup is saved where the user picks (create-document), and a local restore
 * asks for the file (open-document) and hands it back to the view model.
 */
class BackupEventCollector(private val activity: ComponentActivity, private val kind: Int) : FlowCollector<Any?> {
    private val viewModel: BackupViewModel
        get() = ViewModelProvider(activity)[BackupViewModel::class.java]

    override suspend fun emit(value: Any?) {
        when (value) {
            is BackupEvent.Message -> ToastKt.showMessage(
                activity,
                if (value.arg == null) activity.getString(value.textRes) else activity.getString(value.textRes, value.arg),
            )
            is BackupEvent.SaveFile -> launchOnce(ActivityResultContracts.CreateDocument("application/zip"), value.file.name) { uri ->
                if (uri == null) return@launchOnce
                try {
                    activity.contentResolver.openOutputStream(uri)?.use { out -> value.file.inputStream().use { it.copyTo(out) } }
                    ToastKt.showSuccess(activity, R.string.toast_success)
                } catch (e: Exception) {
                    AppLogger.log(Log.ERROR, "org.kxant.kbkovpn", "Saving the backup failed", e)
                    ToastKt.showError(activity, R.string.toast_failure)
                }
            }
            BackupEvent.PickRestoreFile -> launchOnce(ActivityResultContracts.OpenDocument(), arrayOf("application/zip", "application/octet-stream")) { uri ->
                if (uri != null) viewModel.restoreFrom(uri)
            }
            else -> Unit
        }
    }

    /** Registers a one-time launcher on the activity's result registry, launches it and unregisters on the result. */
    private fun <I, O> launchOnce(
        contract: androidx.activity.result.contract.ActivityResultContract<I, O>,
        input: I,
        onResult: (O) -> Unit,
    ) {
        var launcher: ActivityResultLauncher<I>? = null
        launcher = activity.activityResultRegistry.register("backup_${System.nanoTime()}", contract) { result ->
            launcher?.unregister()
            onResult(result)
        }
        launcher.launch(input)
    }
}
