package unnamed

import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import org.kxant.kbkovpn.R

/** The About screen: app name and version, the way to the translators' credits and the open-source licences, and back. */
@Composable
fun AboutScreen(onBack: () -> Unit, onTranslators: () -> Unit) {
    val context = LocalContext.current
    val version = remember(context) {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }
    var licences by remember { mutableStateOf(false) }
    if (licences) {
        // The bundled licences page, in the WebView ConfigPredicateFunction case 10 makes.
        Surface(Modifier.fillMaxSize()) {
            Column {
                TextButton(onClick = { licences = false }) { Text(stringResource(R.string.action_back)) }
                AndroidView({ ConfigPredicateFunction(10.toByte()).invoke(it) as WebView }, Modifier.fillMaxSize())
            }
        }
        return
    }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.title_about), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.about_version, version))
            OutlinedButton(onClick = onTranslators) { Text(stringResource(R.string.title_translators)) }
            OutlinedButton(onClick = { licences = true }) { Text(stringResource(R.string.title_licenses)) }
            OutlinedButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
        }
    }
}
