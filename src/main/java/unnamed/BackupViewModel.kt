package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.WebDavConfig
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.kxant.kbkovpn.R

/** What the backup screen shows: the saved WebDAV target and the last backup made here. */
data class BackupUiState(
    val webDav: WebDavConfig = WebDavConfig(),
    val webDavConfigured: Boolean = false,
    val lastBackup: String? = null,
)

/** One-shot requests of the backup view model to its activity (BackupEventCollector). */
sealed class BackupEvent {
    data class Message(val textRes: Int, val arg: String? = null) : BackupEvent()
    data class SaveFile(val file: File) : BackupEvent()
    object PickRestoreFile : BackupEvent()
}

/**
 * Backup and restore of the app's stored data (every key-value store under MMKV's root, zipped):
 * to a local file that is then shared, from a picked file, to and from a WebDAV server; and the
 * cleanup of profiles no server list refers to.
 */
class BackupViewModel(application: Application) : TaskViewModelImpl(application) {
    private val _uiState = MutableStateFlow(stateNow(null))
    @JvmField val uiState: StateFlow<BackupUiState> = _uiState.asStateFlow()

    /** True while a backup, restore or cleanup runs. */
    private val _progressState = MutableStateFlow(false)
    @JvmField val progressState: StateFlow<Boolean> = _progressState.asStateFlow()

    private val eventChannel = Channel<BackupEvent>(Channel.BUFFERED)
    val events: Flow<BackupEvent> = eventChannel.receiveAsFlow()

    fun angApplication(): AngApplication = getApplication()

    fun appContext(): Context = getApplication<Application>().applicationContext

    fun showError(textRes: Int) = ToastKt.showError(appContext(), textRes)

    /** Runs a screen task in the view model's scope with the progress flag set. */
    override fun launch(block: suspend (CoroutineScope) -> Any?): Job = viewModelScope.launch {
        _progressState.value = true
        try {
            block(this)
        } finally {
            _progressState.value = false
        }
    }

    /** Removes stored profiles, delays and raw configs no server list refers to (TaskCoroutine run1, as SwitchTask case 1). */
    fun cleanupProfileStorage() {
        launch(TaskCoroutine(this, 1.toByte()))
    }

    fun saveWebDavConfig(config: WebDavConfig) {
        GoogleLoginService.configure(config)
        _uiState.value = stateNow(_uiState.value.lastBackup)
        send(BackupEvent.Message(R.string.toast_success))
    }

    /** Local backup: writes the archive under the app's files and asks the activity where to save a copy. */
    fun backupLocal() {
        launch {
            try {
                val file = withContext(Dispatchers.IO) { writeBackup(localBackupFile()) }
                _uiState.value = stateNow(file.absolutePath)
                send(BackupEvent.SaveFile(file))
            } catch (e: Exception) {
                fail("Local backup failed", e)
            }
        }
    }

    /** Local restore: the activity picks the file and calls [restoreFrom]. */
    fun requestLocalRestore() = send(BackupEvent.PickRestoreFile)

    fun restoreFrom(uri: Uri) {
        launch {
            try {
                val count = withContext(Dispatchers.IO) {
                    appContext().contentResolver.openInputStream(uri)?.use { restoreArchive(it) }
                        ?: throw IllegalStateException("Cannot open $uri")
                }
                afterRestore(count)
            } catch (e: Exception) {
                fail("Restore failed", e)
            }
        }
    }

    /** Uploads a fresh archive to the WebDAV file (HTTP PUT). */
    fun backupWebDav() {
        launch {
            try {
                val ok = transfer(withContext(Dispatchers.IO) { writeBackup(File(appContext().cacheDir, GoogleLoginService.BACKUP_FILE_NAME)) }, 1)
                send(BackupEvent.Message(if (ok) R.string.toast_success else R.string.toast_failure))
            } catch (e: Exception) {
                fail("WebDAV backup failed", e)
            }
        }
    }

    /** Downloads the WebDAV file (HTTP GET) and restores it. */
    fun restoreWebDav() {
        launch {
            try {
                val file = File(appContext().cacheDir, "webdav_" + GoogleLoginService.BACKUP_FILE_NAME)
                val ok = transfer(file, 0)
                if (!ok) {
                    send(BackupEvent.Message(R.string.toast_failure))
                    return@launch Unit
                }
                val count = withContext(Dispatchers.IO) { file.inputStream().use { restoreArchive(it) } }
                afterRestore(count)
            } catch (e: Exception) {
                fail("WebDAV restore failed", e)
            }
        }
    }

    /** Checks that the WebDAV server answers for the configured URL (HTTP HEAD). */
    fun testWebDav() {
        launch {
            val ok = try {
                withContext(Dispatchers.IO) {
                    val client = GoogleLoginService.client ?: return@withContext false
                    val builder = Request.Builder().url(GoogleLoginService.getRemoteUrl().substringBeforeLast('/') + "/").head()
                    GoogleLoginService.applyAuth(builder)
                    client.newCall(builder.build()).execute().use { it.code in 200..399 || it.code == 405 }
                }
            } catch (e: Exception) {
                AppLog.shared.log(Log.ERROR, "org.kxant.kbkovpn", "WebDAV test failed", e)
                false
            }
            send(BackupEvent.Message(if (ok) R.string.backup_webdav_reachable else R.string.backup_webdav_unreachable))
        }
    }

    private fun afterRestore(count: Int) {
        _uiState.value = stateNow(_uiState.value.lastBackup)
        SettingsNotifier.onConfigsChanged()
        send(BackupEvent.Message(R.string.backup_restored, count.toString()))
    }

    private fun fail(what: String, e: Exception) {
        AppLog.shared.log(Log.ERROR, "org.kxant.kbkovpn", what, e)
        send(BackupEvent.Message(R.string.toast_failure))
    }

    private fun send(event: BackupEvent) {
        eventChannel.trySend(event)
    }

    private fun stateNow(lastBackup: String?): BackupUiState {
        val config = GoogleLoginService.config
        return BackupUiState(config ?: WebDavConfig(), config != null, lastBackup)
    }

    private fun localBackupFile(): File {
        val dir = File(appContext().filesDir, "backup").apply { mkdirs() }
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        return File(dir, "kbkovpn_backup_$stamp.zip")
    }

    /** Zips every store file under MMKV's root into [target]. */
    private fun writeBackup(target: File): File {
        val root = File(MMKV.getRootDir() ?: throw IllegalStateException("MMKV is not initialised"))
        target.parentFile?.mkdirs()
        ZipOutputStream(target.outputStream()).use { zip ->
            root.listFiles()?.filter { it.isFile && !it.name.endsWith(".tmp") }?.sortedBy { it.name }?.forEach { f ->
                zip.putNextEntry(ZipEntry(f.name))
                f.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
        return target
    }

    /** Writes each store of the archive back under MMKV's root; returns the number of stores. */
    private fun restoreArchive(input: InputStream): Int {
        val root = File(MMKV.getRootDir() ?: throw IllegalStateException("MMKV is not initialised"))
        var count = 0
        ZipInputStream(input).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val name = File(entry.name).name
                if (entry.isDirectory || name.isEmpty() || name.startsWith(".")) continue
                // The open store is dropped first, so the next open reads the restored file.
                MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE, MmkvManager.getCryptKey()).close()
                val tmp = File(root, "$name.restore")
                tmp.outputStream().use { zip.copyTo(it) }
                val dest = File(root, name)
                if (!tmp.renameTo(dest)) {
                    tmp.copyTo(dest, overwrite = true)
                    tmp.delete()
                }
                MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE, MmkvManager.getCryptKey()).close()
                count++
            }
        }
        check(count > 0) { "The archive holds no stores" }
        return count
    }

    /** Moves [file] over WebDAV on IO (WebDavTransferJob: mode 0 downloads, 1 uploads). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun transfer(file: File, mode: Int): Boolean =
        withContext(Dispatchers.IO, WebDavTransferJob(file, null, mode.toByte()) as suspend CoroutineScope.() -> Any?) as Boolean

}

/**
 * The types SwitchTask (case 1, the bound cleanupProfileStorage reference) sees this view model
 * as: a view model that launches a task.
 */
abstract class TaskViewModel(application: Application) : AndroidViewModel(application) {
    abstract fun launch(block: suspend (CoroutineScope) -> Any?): Job
}

abstract class TaskViewModelImpl(application: Application) : TaskViewModel(application)

/** The name TaskCoroutine.kt gives this view model. */
typealias StorageViewModel = BackupViewModel
