/*
 * Renders the routing-rule editor as a Compose screen and keeps each rule field in its own
 * MutableState, keyed on the rule passed in. Saving hands these states, wrapped in
 * unnamed.MutableState, to RuleEditAction together with a callback that forwards to onSave, so it
 * sees the same state objects the text fields write. The process field can also be filled by
 * launching the app picker, whose returned package list is joined back into the field. A delete
 * confirmation dialog sits outside the Scaffold and calls onDelete only after it is confirmed.
 */
@file:JvmName("RoutingEditContent")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package unnamed

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belvetec.ang.dto.entities.RulesetItem
import com.belvetec.ang.ui.apppicker.AppPickerActivity
import org.kxant.kbkovpn.R

/**
 * The rule editor: the fields of [ruleset] (null = a new rule), outbound tags suggested from
 * [suggestions] besides proxy/direct/block, the process field (filled from the app picker) only
 * when [routeOnly]. Save builds the ruleset with RuleEditAction and hands it to [onSave]; delete
 * is offered for a stored rule ([index] >= 0).
 */
@Composable
fun content(
    index: Int,
    ruleset: RulesetItem?,
    suggestions: List<*>,
    routeOnly: Boolean,
    onBack: () -> Any?,
    onSave: (Any?) -> Any?,
    onDelete: () -> Any?,
) {
    // Keyed on ruleset: when a different rule arrives, this state is recreated from that rule and
    // any unsaved edits are discarded.
    val remarks = remember(ruleset) { mutableStateOf(ruleset?.remarks ?: "") }
    // Typing in remarks is the only thing here that clears this. It is passed to RuleEditAction
    // and is not keyed on ruleset, so it outlives a change of rule.
    val remarksBlank = remember { mutableStateOf(false) }
    val locked = remember(ruleset) { mutableStateOf(ruleset?.locked ?: false) }
    // Lists are edited as comma-joined text, so [a.com, b.com] becomes "a.com,b.com"; a null list
    // gives an empty field.
    val domain = remember(ruleset) { mutableStateOf(ruleset?.domain?.joinToString(",") ?: "") }
    val ip = remember(ruleset) { mutableStateOf(ruleset?.ip?.joinToString(",") ?: "") }
    val process = remember(ruleset) { mutableStateOf(ruleset?.process?.joinToString(",") ?: "") }
    val protocol = remember(ruleset) { mutableStateOf(ruleset?.protocol?.joinToString(",") ?: "") }
    val port = remember(ruleset) { mutableStateOf(ruleset?.port ?: "") }
    val network = remember(ruleset) { mutableStateOf(ruleset?.network ?: "") }
    // A new rule starts with the proxy outbound.
    val outboundTag = remember(ruleset) { mutableStateOf(ruleset?.outboundTag ?: "proxy") }
    // Plain remember, so the dialog flag is kept when the rule changes.
    var confirmDelete by remember { mutableStateOf(false) }

    // Save builds the ruleset through RuleEditAction (comma lists split, blank outbound = "proxy").
    val save = remember(ruleset) {
        // This is rebuilt only when ruleset changes, so save uses the index and onSave from the
        // composition in which the rule last changed, together with the current field state
        // objects.
        RuleEditAction(RulesetCallback { onSave(it) }, unnamed.MutableState(remarks), unnamed.MutableState(remarksBlank), index, unnamed.MutableState(locked),
            unnamed.MutableState(domain), unnamed.MutableState(ip), unnamed.MutableState(process), unnamed.MutableState(protocol), unnamed.MutableState(port),
            unnamed.MutableState(network), unnamed.MutableState(outboundTag))
    }
    // The process field takes package names: the app picker fills it with the apps chosen there.
    val processTitle = stringResource(R.string.routing_process)
    // The picker returns selected_packages. A result without that list leaves the field unchanged;
    // otherwise [com.a, com.b] becomes "com.a,com.b".
    val pickApps = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringArrayListExtra("selected_packages")?.let { process.value = it.joinToString(",") }
    }
    // Read here because the button's onClick lambda is not composable and cannot read the local
    // itself.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.routing_edit_rule)) },
                navigationIcon = { TextButton(onClick = { onBack() }) { Text(stringResource(R.string.action_back)) } },
                actions = {
                    if (index >= 0) {
                        // Only a stored rule (index >= 0) can be deleted, and clicking opens the
                        // confirmation instead of deleting.
                        TextButton(onClick = { confirmDelete = true }) { Text(stringResource(R.string.action_delete)) }
                    }
                    TextButton(onClick = { save() }) { Text(stringResource(R.string.action_save)) }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Typing clears the blank-remarks error. While the error is set, the field shows the
            // error state and the required hint.
            OutlinedTextField(
                value = remarks.value, onValueChange = { remarks.value = it; remarksBlank.value = false },
                label = { Text(stringResource(R.string.routing_remarks)) },
                isError = remarksBlank.value,
                supportingText = if (remarksBlank.value) ({ Text(stringResource(R.string.routing_remarks_required)) }) else null,
                modifier = Modifier.fillMaxWidth(), singleLine = true,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.routing_locked), Modifier.weight(1f))
                Switch(checked = locked.value, onCheckedChange = { locked.value = it })
            }
            field(domain, R.string.routing_domain)
            field(ip, R.string.routing_ip)
            // Process matching is offered only in route-only mode.
            if (routeOnly) {
                field(process, R.string.routing_process)
                // The current field is split to seed the picker with the packages already chosen;
                // an empty field sends an empty list.
                OutlinedButton(onClick = {
                    pickApps.launch(Intent(context, AppPickerActivity::class.java).putExtra("picker_title", processTitle)
                        .putStringArrayListExtra("selected_packages", ArrayList(splitList(process.value).orEmpty())))
                }) { Text(stringResource(R.string.routing_choose_apps)) }
            }
            field(protocol, R.string.routing_protocol)
            field(port, R.string.routing_port)
            field(network, R.string.routing_network)
            field(outboundTag, R.string.routing_outbound_tag)
            // Tag chips show the three built-in tags and then each suggestion's toString,
            // de-duplicated in first-seen order, so a suggested "direct" appears only once. A
            // click only replaces the outbound field text.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                (listOf("proxy", "direct", "block") + suggestions.map { it.toString() }).distinct().forEach { tag ->
                    OutlinedButton(onClick = { outboundTag.value = tag }) { Text(tag) }
                }
            }
            // Runs the same save action as the top-bar button.
            Button(onClick = { save() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.action_save)) }
        }
    }
    // Confirming closes the dialog before calling onDelete.
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            text = { Text(stringResource(R.string.routing_delete_confirm)) },
            confirmButton = { TextButton(onClick = { confirmDelete = false; onDelete() }) { Text(stringResource(R.string.action_delete)) } },
            dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text(stringResource(R.string.action_cancel)) } },
        )
    }
}

@Composable
private fun field(state: MutableState<String>, label: Int) {
    // A full-width text field bound directly to a String state and labelled by a string resource
    // id.
    OutlinedTextField(
        value = state.value, onValueChange = { state.value = it },
        label = { Text(stringResource(label)) }, modifier = Modifier.fillMaxWidth(),
    )
}

/** Comma-separated input to trimmed, non-empty entries; null when none is left. */
private fun splitList(text: String): List<String>? =
    TextUtil.orNull(text)?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.ifEmpty { null }
