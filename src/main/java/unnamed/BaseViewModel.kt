package unnamed

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The project's view-model base: background tasks, toasts and the application context. */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context get() = getApplication()

    /** Runs [block] in the view-model scope off the main thread; failures are logged. */
    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.log(6, "org.kxant.kbkovpn", "Background task failed", e)
            }
        }

    /** Shows a short toast with the string [resId], on the main thread. */
    fun showToast(resId: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            Toast.makeText(getApplication(), resId, Toast.LENGTH_SHORT).show()
        }
    }

    /** The same toast under the name MainActivity calls. */
    fun showMessage(resId: Int) = showToast(resId)

    suspend fun <T> onMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
}
