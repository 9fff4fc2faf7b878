/*
 * Keeps three state flows, lines, loading and filter, that the logcat screen collects. refresh
 * runs logcat for this process on the IO dispatcher and replaces the lines, clear wipes the log
 * buffer and empties them, and copyToClipboard joins the currently filtered lines. Each failure is
 * logged and shown as an error toast rather than thrown. The first read starts from init, so the
 * screen has lines without asking.
 */
package unnamed

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Process
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kxant.kbkovpn.R

/** The logcat viewer's state: this app's log lines read with `logcat -d`, a filter, and a busy flag. */
class LogcatViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Private mutable flows behind read-only views, so only this class changes the state.
     */
    private val _lines = MutableStateFlow<List<String>>(emptyList())
    val lines: StateFlow<List<String>> = _lines.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _filter = MutableStateFlow("")
    val filter: StateFlow<String> = _filter.asStateFlow()

    init {
        // Runs once per view-model instance, not on each recomposition.
        refresh()
    }

    fun setFilter(text: String) {
        _filter.value = text
    }

    /** The lines that contain the filter text (all lines for an empty filter). */
    fun visibleLines(all: List<String>, filter: String): List<String> =
        if (filter.isBlank()) all else all.filter { it.contains(filter, ignoreCase = true) }

    /** Reads this process's log (`logcat -d`) again on IO. */
    fun refresh() {
        viewModelScope.launch {
            // The flag goes up before the IO switch and comes down in finally, so a failure or
            // cancellation still clears it.
            _loading.value = true
            try {
                _lines.value = withContext(Dispatchers.IO) {
                    // --pid limits output to this process and -d dumps the buffer and exits, so
                    // readLines ends instead of waiting for new lines.
                    runLogcat("logcat", "-d", "-v", "time", "--pid=${Process.myPid()}")
                        .bufferedReader().readLines()
                }
            } catch (e: Exception) {
                AppLogger.log(Log.ERROR, "org.kxant.kbkovpn", "Failed to read logcat", e)
                ToastKt.showError(getApplication(), R.string.toast_failure)
            } finally {
                _loading.value = false
            }
        }
    }

    /** Clears the device log buffer (`logcat -c`) and the shown lines. */
    fun clear() {
        viewModelScope.launch {
            try {
                // readBytes waits for the command's output to end before the lines are emptied; if
                // it throws, the shown lines stay as they were.
                withContext(Dispatchers.IO) { runLogcat("logcat", "-c").readBytes() }
                _lines.value = emptyList()
            } catch (e: Exception) {
                AppLogger.log(Log.ERROR, "org.kxant.kbkovpn", "Failed to clear logcat", e)
                ToastKt.showError(getApplication(), R.string.toast_failure)
            }
        }
    }

    /** Puts the shown (filtered) lines on the clipboard. */
    fun copyToClipboard() {
        val app = getApplication<Application>()
        try {
            // Uses the same filter as the screen, so the clipboard gets what is on screen.
            val text = visibleLines(_lines.value, _filter.value).joinToString("\n")
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("logcat", text))
            ToastKt.showSuccess(app, R.string.toast_success)
        } catch (e: Exception) {
            AppLogger.log(Log.ERROR, "org.kxant.kbkovpn", "Failed to copy logcat", e)
            ToastKt.showError(app, R.string.toast_failure)
        }
    }

    /**
     * Merging stderr into stdout lets one stream carry both output and error text.
     */
    private fun runLogcat(vararg command: String) =
        ProcessBuilder(*command).redirectErrorStream(true).start().inputStream
}
