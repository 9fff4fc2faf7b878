package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.CheckUpdateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The check-for-update screen's state: whether pre-releases count ([checkOption], kept in the
 * settings), the last result, whether an update is available, and a running flag.
 */
class CheckUpdateViewModel(application: Application) : AndroidViewModel(application) {
    val checkOption = MutableStateFlow(MmkvManager.settingsStorage().decodeBool(KEY_PRE_RELEASE, false))
    val updateResult = MutableStateFlow<CheckUpdateResult?>(null)
    val updateAvailable = MutableStateFlow(false)

    private val _checking = MutableStateFlow(false)
    val checking: StateFlow<Boolean> = _checking.asStateFlow()

    /** Runs [block] in the view model's scope with [checking] set while it runs. */
    fun launchTask(block: suspend (CoroutineScope) -> Unit): Job = viewModelScope.launch {
        _checking.value = true
        try {
            block(this)
        } finally {
            _checking.value = false
        }
    }

    fun setCheckOption(includePreRelease: Boolean) {
        checkOption.value = includePreRelease
        MmkvManager.settingsStorage().encode(KEY_PRE_RELEASE, includePreRelease)
    }

    /** Checks again (the screen's button); the first check is started by the activity. */
    fun checkAgain() {
        updateAvailable.value = false
        updateResult.value = null
        launchTask(CheckUpdateTask(this, null, 6.toByte()))
    }

    fun angApplication(): AngApplication = getApplication()

    fun appContext(): Context = getApplication<Application>().applicationContext

    fun showError(textRes: Int) = ToastKt.showError(appContext(), textRes)

    fun showInfo(textRes: Int) = ToastKt.showInfo(appContext(), textRes)

    companion object {
        const val KEY_PRE_RELEASE = "pref_check_update_pre_release"
    }
}

/** The name TaskCoroutine.kt gives this view model. */
typealias UpdateViewModel = CheckUpdateViewModel
