/*
 * Renders the routing settings screen as a lazy list. Its first item holds the domain-strategy
 * picker, the preset picker and an empty-list note, and after it comes one row per rule collected
 * from the view model's rulesets flow. Reordering and enabling call the view model directly, while
 * strategy choice, editing, presets, import, export, clearing, adding and back go to the
 * activity's callbacks. The strategy picker writes the shared strategy flow itself before calling
 * onStrategy, so the summary updates without a round trip.
 */
@file:JvmName("RoutingSettingContent")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.kxant.kbkovpn.R

/**
 * The routing settings screen: the domain strategy, the presets and the rule list of
 * [viewModel]. [strategy] holds the chosen strategy; the actions come from the activity:
 * back, add a rule, strategy chosen, rule clicked (position), preset chosen, import from and
 * export to the clipboard, delete all.
 */
@Composable
fun content(
    viewModel: RoutingSettingViewModel,
    strategy: MutableStateFlow<String?>,
    onBack: () -> Any?,
    onAdd: () -> Any?,
    onStrategy: (Any?) -> Any?,
    onEdit: (Any?) -> Any?,
    onPreset: (Any?) -> Any?,
    onImport: () -> Any?,
    onExport: () -> Any?,
    onClear: () -> Any?,
) {
    // Collected as state, so the list recomposes whenever the view model emits a new rule list.
    val rules by viewModel.rulesets.collectAsState()
    // A null strategy shows as an empty summary.
    val current by strategy.collectAsState()
    // Each entry is both a menu label and the value written to strategy and passed to onStrategy,
    // so the entries must be the strategy names themselves.
    val strategies = stringArrayResource(R.array.routing_domain_strategy)
    var strategyOpen by remember { mutableStateOf(false) }
    var presetOpen by remember { mutableStateOf(false) }
    var menuOpen by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.title_pref_routing_custom)) },
                navigationIcon = { TextButton(onClick = { onBack() }) { Text(stringResource(R.string.action_back)) } },
                actions = {
                    TextButton(onClick = { onAdd() }) { Text(stringResource(R.string.routing_add_rule)) }
                    Box {
                        // The overflow menu; each item closes the menu before running its action.
                        TextButton(onClick = { menuOpen = true }) { Text("⋮") }
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                            DropdownMenuItem(text = { Text(stringResource(R.string.routing_import_clipboard)) },
                                onClick = { menuOpen = false; onImport() })
                            DropdownMenuItem(text = { Text(stringResource(R.string.routing_export_clipboard)) },
                                onClick = { menuOpen = false; onExport() })
                            DropdownMenuItem(text = { Text(stringResource(R.string.routing_delete_all)) },
                                onClick = { menuOpen = false; onClear() })
                        }
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // One list item holds both pickers and the empty note, so they scroll together with
            // the rules.
            item {
                // Clicking anywhere in the header opens the menu, and the DropdownMenu inside is
                // anchored to this column.
                Column(Modifier.fillMaxWidth().clickable { strategyOpen = true }.padding(16.dp)) {
                    Text(stringResource(R.string.title_pref_routing_domain_strategy), style = MaterialTheme.typography.titleMedium)
                    Text(current ?: "", style = MaterialTheme.typography.bodyMedium)
                    // Choosing writes strategy.value first so the summary changes at once, then
                    // onStrategy stores the choice.
                    DropdownMenu(expanded = strategyOpen, onDismissRequest = { strategyOpen = false }) {
                        strategies.forEach { s ->
                            DropdownMenuItem(text = { Text(s) }, onClick = {
                                strategyOpen = false
                                strategy.value = s
                                onStrategy(s)
                            })
                        }
                    }
                }
                HorizontalDivider()
                Column(Modifier.fillMaxWidth().clickable { presetOpen = true }.padding(16.dp)) {
                    Text(stringResource(R.string.routing_presets), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.routing_presets_summary), style = MaterialTheme.typography.bodyMedium)
                    DropdownMenu(expanded = presetOpen, onDismissRequest = { presetOpen = false }) {
                        // Every preset entry is offered, so presetLabel must map each one; its
                        // when has no else branch.
                        RoutingPreset.entries.forEach { p ->
                            DropdownMenuItem(text = { Text(presetLabel(p)) }, onClick = {
                                presetOpen = false
                                onPreset(p)
                            })
                        }
                    }
                }
                HorizontalDivider()
                // The note sits inside the header item, so it appears below the pickers only when
                // there are no rules.
                if (rules.isEmpty()) {
                    Text(stringResource(R.string.routing_no_rules), Modifier.padding(16.dp))
                }
            }
            // The index is the row's position in the current list, and onEdit, move and setEnabled
            // all use it.
            itemsIndexed(rules) { index, rule ->
                Row(
                    Modifier.fillMaxWidth().clickable { onEdit(index) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        // A rule without remarks shows an empty title.
                        Text(rule.remarks ?: "", style = MaterialTheme.typography.titleSmall)
                        // Lists domain, ip and port, skipping nulls, then the outbound. For
                        // example, domain [a.com] with port "443" and outbound proxy gives "a.com
                        // 443  → proxy".
                        Text(
                            listOfNotNull(
                                rule.domain?.joinToString(","),
                                rule.ip?.joinToString(","),
                                rule.port,
                            ).joinToString("  ") + "  → " + rule.outboundTag,
                            style = MaterialTheme.typography.bodySmall,
                            maxLines = 2,
                        )
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            // The first row has no up button and the last has no down button, so
                            // move gets -1 or +1 only where a neighbour exists. In three rules,
                            // only the middle one shows both.
                            if (index > 0) OutlinedButton(onClick = { viewModel.move(index, -1) }) { Text("↑") }
                            if (index < rules.size - 1) OutlinedButton(onClick = { viewModel.move(index, 1) }) { Text("↓") }
                        }
                    }
                    // Toggling calls the view model directly instead of an activity callback.
                    Switch(checked = rule.enabled, onCheckedChange = { viewModel.setEnabled(index, it) })
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * Maps each preset to its label resource. It is composable because stringResource reads the
 * current configuration.
 */
@Composable
private fun presetLabel(preset: RoutingPreset): String = stringResource(
    when (preset) {
        RoutingPreset.WHITE -> R.string.routing_preset_white
        RoutingPreset.BLACK -> R.string.routing_preset_black
        RoutingPreset.GLOBAL -> R.string.routing_preset_global
        RoutingPreset.WHITE_IRAN -> R.string.routing_preset_white_iran
        RoutingPreset.WHITE_RUSSIA -> R.string.routing_preset_white_russia
    }
)
