/*
 * Shows the subscription list from the view model's state flows, recomposing whenever the
 * subscriptions, their server lists or the updating flag change. Adding and editing go to
 * navigation callbacks, and editing receives the subscription's guid. Update all, enable toggles
 * and deletes call the view model directly.
 */
@file:JvmName("SubSettingScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.kxant.kbkovpn.R

/** The subscription list: add, update all, back, and one row per subscription. */
@Composable
fun SubSettingScreen(
    viewModel: SubscriptionViewModel,
    onBack: () -> Unit,
    onAdd: () -> Unit,
    onEdit: (String) -> Unit,
) {
    val subscriptions by viewModel.subscriptions.collectAsState()
    val servers by viewModel.servers.collectAsState()
    val updating by viewModel.updating.collectAsState()
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.title_sub_setting), style = MaterialTheme.typography.headlineSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onAdd) { Text(stringResource(R.string.sub_add)) }
                // Update all is disabled while an update runs or when there are no subscriptions;
                // the view model also ignores a call while its updating flag is set.
                Button(onClick = viewModel::updateAll, enabled = !updating && subscriptions.isNotEmpty()) {
                    Text(stringResource(R.string.sub_update_all))
                }
                OutlinedButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
            }
            if (updating) LinearProgressIndicator(Modifier.fillMaxWidth())
            // The empty message shows above an empty list, and the list still takes the remaining
            // height through weight.
            if (subscriptions.isEmpty()) Text(stringResource(R.string.sub_empty))
            LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keying items by guid keeps each row's state attached to its subscription when
                // rows are added, removed or reordered. A subscription with no entry in the
                // servers map shows zero servers.
                items(subscriptions, key = { it.guid }) { cache ->
                    SubscriptionRow(
                        guid = cache.guid,
                        item = cache.subscription,
                        servers = servers[cache.guid].orEmpty(),
                        onClick = { onEdit(cache.guid) },
                        onToggle = { viewModel.setEnabled(cache.guid, it) },
                        onDelete = { viewModel.delete(cache.guid) },
                    )
                }
            }
        }
    }
}
