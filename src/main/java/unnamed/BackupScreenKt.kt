/*
 * Renders the backup screen from two StateFlows, the UI state and a busy flag, and turns each
 * button into a call to one of the caller's callbacks. The WebDAV fields are edited in local state
 * seeded from the saved config. They only reach the caller when save builds a new config from
 * them. Backup and restore pass true for WebDAV and false for local. While busy, every button
 * except back is disabled. WebDAV test, backup and restore also need a saved target.
 */
@file:JvmName("BackupScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.belvetec.ang.dto.entities.WebDavConfig
import kotlinx.coroutines.flow.StateFlow
import org.kxant.kbkovpn.R

/**
 * Backup and restore: local backup / restore, the WebDAV target (URL, user, password, folder) with
 * backup / restore / test, the profile-storage cleanup, and back. Buttons are off while a task runs.
 */
@Composable
fun BackupScreen(
    uiState: StateFlow<BackupUiState>,
    progressState: StateFlow<Boolean>,
    onSaveWebDav: (WebDavConfig) -> Unit,
    onBack: () -> Unit,
    onBackup: (Boolean) -> Unit,
    onCleanup: () -> Unit,
    onRestore: (Boolean) -> Unit,
    onTestWebDav: () -> Unit,
) {
    // collectAsState starts from the StateFlow's current value, so the first frame already shows
    // the saved config.
    val state by uiState.collectAsState()
    val busy by progressState.collectAsState()
    // Keyed on state.webDav, so when a different config arrives, such as after a save or restore,
    // the fields reset to it and any unsaved edits are dropped.
    var url by remember(state.webDav) { mutableStateOf(state.webDav.baseUrl) }
    // A null user or password shows as an empty field. Save turns empty back into null, so an
    // absent value stays absent.
    var user by remember(state.webDav) { mutableStateOf(state.webDav.username.orEmpty()) }
    var password by remember(state.webDav) { mutableStateOf(state.webDav.password.orEmpty()) }
    var folder by remember(state.webDav) { mutableStateOf(state.webDav.remoteBasePath) }
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.title_backup), style = MaterialTheme.typography.headlineSmall)
            // The bar appears only while busy and takes no space otherwise.
            if (busy) LinearProgressIndicator(Modifier.fillMaxWidth())

            Text(stringResource(R.string.backup_local), style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { onBackup(false) }, enabled = !busy) { Text(stringResource(R.string.backup_action_backup)) }
                Button(onClick = { onRestore(false) }, enabled = !busy) { Text(stringResource(R.string.backup_action_restore)) }
            }
            // Shown only after a local backup has been made in this view model; the text is the
            // archive's absolute path.
            state.lastBackup?.let { Text(stringResource(R.string.backup_last_file, it)) }

            HorizontalDivider()
            Text(stringResource(R.string.backup_webdav), style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(url, { url = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.backup_webdav_url)) },
                singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri))
            OutlinedTextField(user, { user = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.backup_webdav_user)) },
                singleLine = true)
            // The password is masked on screen. Unlike the other fields, save keeps its
            // surrounding spaces.
            OutlinedTextField(password, { password = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.backup_webdav_password)) },
                singleLine = true, visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password))
            OutlinedTextField(folder, { folder = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.backup_webdav_folder)) },
                singleLine = true)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The URL, user and folder are trimmed; the password is not. For example, a folder
                // of "  " trims to "" and is saved as "/", and a user of "  " is saved as null. A
                // password of "  " stays "  ", while an empty password becomes null.
                OutlinedButton(
                    onClick = {
                        onSaveWebDav(
                            state.webDav.copy(
                                baseUrl = url.trim(),
                                username = user.trim().ifEmpty { null },
                                password = password.ifEmpty { null },
                                remoteBasePath = folder.trim().ifEmpty { "/" },
                            ),
                        )
                    },
                    enabled = !busy,
                ) { Text(stringResource(R.string.backup_webdav_save)) }
                // webDavConfigured is true only when a config is saved, so typing in the fields
                // without saving does not enable the test.
                OutlinedButton(onClick = onTestWebDav, enabled = !busy && state.webDavConfigured) {
                    Text(stringResource(R.string.backup_webdav_test))
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Passing true selects WebDAV in onBackup and onRestore, matching the false passed
                // by the local buttons above.
                Button(onClick = { onBackup(true) }, enabled = !busy && state.webDavConfigured) {
                    Text(stringResource(R.string.backup_action_backup))
                }
                Button(onClick = { onRestore(true) }, enabled = !busy && state.webDavConfigured) {
                    Text(stringResource(R.string.backup_action_restore))
                }
            }

            HorizontalDivider()
            // Cleanup is guarded only by busy; it does not depend on WebDAV.
            OutlinedButton(onClick = onCleanup, enabled = !busy) { Text(stringResource(R.string.backup_cleanup_storage)) }
            // Back stays enabled while busy, so the user can leave during a running task.
            OutlinedButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
        }
    }
}
