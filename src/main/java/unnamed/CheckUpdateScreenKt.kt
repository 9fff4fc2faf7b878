/*
 * Draws the check-for-update screen from CheckUpdateViewModel's state flows: the installed
 * version, a pre-release checkbox, a check button disabled while checking, and, once a newer
 * release is reported, its version, notes and download button. Every control writes back through
 * the view model or the back callback; beyond the remembered version and scroll position the
 * composable keeps no state of its own.
 */
@file:JvmName("CheckUpdateScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.kxant.kbkovpn.R

/** Check for app update: installed version, pre-release option, check button, the newer release found. */
@Composable
fun CheckUpdateScreen(viewModel: CheckUpdateViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // The package lookup runs once per context rather than on each recomposition; a missing
    // versionName shows as an empty string.
    val version = remember(context) {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }
    // collectAsState recomposes the screen on each emission, so the checkbox, progress bar and
    // release block follow the view model directly.
    val includePreRelease by viewModel.checkOption.collectAsState()
    val checking by viewModel.checking.collectAsState()
    val available by viewModel.updateAvailable.collectAsState()
    val result by viewModel.updateResult.collectAsState()
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.padding(24.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.title_check_update), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.about_version, version))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The checkbox only reflects the flow; setCheckOption updates it and also stores
                // the choice in the settings.
                Checkbox(checked = includePreRelease, onCheckedChange = viewModel::setCheckOption)
                Text(stringResource(R.string.update_check_pre_release))
            }
            if (checking) LinearProgressIndicator(Modifier.fillMaxWidth())
            // Disabled while a check runs, so a second check cannot be started on top of it.
            Button(onClick = viewModel::checkAgain, enabled = !checking) {
                Text(stringResource(R.string.update_check_now))
            }
            // Copying the delegated value into a local lets the null check smart-cast it inside
            // the block.
            val found = result
            // The release block needs both: available set and a non-null result; either alone
            // shows nothing.
            if (available && found != null) {
                Text(
                    stringResource(R.string.update_new_version, found.latestVersion.orEmpty()),
                    style = MaterialTheme.typography.titleMedium,
                )
                // Blank or missing notes are left out instead of showing an empty text.
                found.releaseNotes?.takeIf { it.isNotBlank() }?.let { Text(it) }
                // Without a download URL only the version and notes appear.
                found.downloadUrl?.let { url ->
                    Button(onClick = { uriHandler.openUri(url) }) { Text(stringResource(R.string.update_download)) }
                }
            }
            OutlinedButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
        }
    }
}
