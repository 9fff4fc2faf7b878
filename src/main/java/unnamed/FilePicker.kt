package unnamed

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

/** Opens the system document picker and hands the chosen file's Uri (null when cancelled) to a callback. */
object FilePicker {
    private val next = AtomicInteger()

    /**
     * The launcher is registered with the activity's result registry for this one pick (so it
     * can be called at any time, not only before the activity starts) and unregistered after.
     */
    @JvmStatic
    fun pick(activity: ComponentActivity, callback: (Uri?) -> Any?) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "file_picker_" + next.incrementAndGet(),
            ActivityResultContracts.OpenDocument(),
        ) { uri ->
            launcher?.unregister()
            callback(uri)
        }
        try {
            launcher.launch(arrayOf("*/*"))
        } catch (e: Exception) {
            launcher.unregister()
            AppLogger.log(6, "org.kxant.kbkovpn", "No document picker", e)
            callback(null)
        }
    }
}
