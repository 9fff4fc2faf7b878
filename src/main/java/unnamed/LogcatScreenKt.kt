/*
 * Draws the logcat viewer from the view model's three state flows. The filter field writes back
 * through setFilter, Refresh and Clear call the view model directly, and Copy and Back go to
 * callbacks the caller supplies. The shown lines are recomputed from the collected lines and
 * filter on each recomposition, so typing filters without rereading the log.
 */
@file:JvmName("LogcatScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.kxant.kbkovpn.R

/** The logcat viewer: filter, refresh / clear / copy / back, and the log lines. */
@Composable
fun LogcatScreen(viewModel: LogcatViewModel, onBack: () -> Unit, onCopy: () -> Unit) {
    val lines by viewModel.lines.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val filter by viewModel.filter.collectAsState()
    // Filtering runs on every recomposition rather than being stored; a blank filter shows all
    // lines.
    val shown = viewModel.visibleLines(lines, filter)
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.title_logcat), style = MaterialTheme.typography.headlineSmall)
            OutlinedTextField(
                value = filter,
                onValueChange = viewModel::setFilter,
                label = { Text(stringResource(R.string.logcat_filter)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = viewModel::refresh) { Text(stringResource(R.string.logcat_refresh)) }
                OutlinedButton(onClick = viewModel::clear) { Text(stringResource(R.string.logcat_clear)) }
                OutlinedButton(onClick = onCopy) { Text(stringResource(R.string.logcat_copy)) }
                OutlinedButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
            }
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            // The empty message is held back while loading, so it does not flash during a refresh;
            // it also shows when a non-blank filter matches nothing.
            if (shown.isEmpty() && !loading) Text(stringResource(R.string.logcat_empty))
            // weight(1f) gives the list only the space left under the controls, so it scrolls
            // inside the screen instead of pushing the buttons off.
            LazyColumn(Modifier.weight(1f)) {
                items(shown) { line ->
                    Text(line, fontFamily = FontFamily.Monospace, fontSize = 11.sp)
                }
            }
        }
    }
}
