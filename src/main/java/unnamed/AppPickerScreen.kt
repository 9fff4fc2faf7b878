/*
 * Draws a stateless picker: the caller owns the app list, the loading flag and the selection, and
 * the search text is the only state kept here. Typing updates that text and reports it through
 * onQuery, so the caller refilters the list. Tapping a row or its check box reports the package
 * through onToggle, and the caller's new selected set redraws the check marks. The top bar's
 * select-all and clear buttons act only through their callbacks. The file-wide opt-in covers the
 * experimental Material 3 TopAppBar.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.kxant.kbkovpn.R

/**
 * The generic app picker: [title], a search field, the [apps] with a check box each (checked when
 * in [selected]), a spinner while [isLoading]; back returns the selection.
 */
@Composable
fun AppPickerScreen(
    title: String,
    apps: List<AppInfo>,
    isLoading: Boolean,
    selected: Set<String>,
    onBack: () -> Unit,
    onToggle: (String) -> Unit,
    onQuery: (String) -> Unit,
    onSelectAll: () -> Unit,
    onClear: () -> Unit,
) {
    // Kept locally so the field shows keystrokes at once. It survives recomposition but not a
    // configuration change, because it uses remember rather than rememberSaveable.
    var query by remember { mutableStateOf("") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) } },
                actions = {
                    TextButton(onClick = onSelectAll) { Text(stringResource(R.string.per_app_select_all)) }
                    TextButton(onClick = onClear) { Text(stringResource(R.string.per_app_clear)) }
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                value = query,
                onValueChange = { query = it; onQuery(it) },
                label = { Text(stringResource(R.string.action_search)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            )
            // While loading, a centred spinner replaces the list, but the search field above stays
            // usable.
            if (isLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    // Rows are keyed by package name so they keep their identity as filtering
                    // reshapes the list. LazyColumn requires unique keys, so two entries with the
                    // same package name would fail.
                    items(apps, key = { it.packageName }) { app ->
                        Row(
                            Modifier.fillMaxWidth().clickable { onToggle(app.packageName) }.padding(horizontal = 16.dp, vertical = 6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            appIcon(app.icon)
                            Spacer(Modifier.width(12.dp))
                            // weight(1f) gives the two texts whatever width the icon, spacer and
                            // check box leave. This keeps long labels from pushing the check box
                            // off the row.
                            Column(Modifier.weight(1f)) {
                                Text(app.label, style = MaterialTheme.typography.bodyLarge)
                                Text(app.packageName, style = MaterialTheme.typography.bodySmall)
                            }
                            // The new checked value is ignored and only onToggle is called, as for
                            // a row click. The mark follows only selected, so it changes once the
                            // caller updates that set.
                            Checkbox(checked = app.packageName in selected, onCheckedChange = { onToggle(app.packageName) })
                        }
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
