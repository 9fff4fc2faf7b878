/*
 * Edits one plug-in action. onCreate restores any earlier choice from the incoming bundle, and
 * TaskerScreen shows it with radio rows, reporting picks through callbacks into two state fields.
 * save packs those fields into a result bundle with a blurb. A null guid has its own first row,
 * and no guid key is written for it. Stop hides the server list, but a guid picked earlier is
 * still saved with it.
 */
package com.belvetec.ang.ui.shortcut

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.kxant.kbkovpn.R
import unnamed.BaseActivity
import unnamed.MmkvManager

/**
 * Tasker / Locale plug-in edit screen: pick start, stop or toggle and the server to start with;
 * Save returns the choice as the plug-in bundle (run later by TaskerReceiver).
 */
class TaskerActivity : BaseActivity() {
    /**
     * Compose state, so assignments from the screen's callbacks recompose Content; a new action
     * starts as start.
     */
    private var action by mutableStateOf(ACTION_START)
    /**
     * Null means no specific server; the guid key is then left out of the saved bundle.
     */
    private var guid by mutableStateOf<String?>(null)
    /**
     * Pairs of profile id and remarks, read once in onCreate and not changed afterwards.
     */
    private var servers: List<Pair<String, String>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Ids whose profile does not decode are dropped by mapNotNull.
        servers = MmkvManager.getServerList().mapNotNull { id -> MmkvManager.decodeProfile(id)?.let { id to it.remarks } }
        // A missing action key falls back to start, while an unrecognised string is kept and
        // selects no radio row.
        intent.getBundleExtra(EXTRA_BUNDLE)?.let { bundle ->
            action = bundle.getString(KEY_ACTION) ?: ACTION_START
            guid = bundle.getString(KEY_GUID)
        }
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun Content() {
        TaskerScreen(
            action = action,
            guid = guid,
            servers = servers,
            onAction = { action = it },
            onServer = { guid = it },
            onSave = ::save,
        )
    }

    /**
     * Packs the choice for the plug-in host: the bundle holds the action and any guid, and the
     * blurb is "<action label>: <server remarks>", e.g. the stop label plus "Home" for a server so
     * named.
     */
    private fun save() {
        val bundle = Bundle().apply {
            putString(KEY_ACTION, action)
            guid?.let { putString(KEY_GUID, it) }
        }
        val actionText = getString(actionLabel(action))
        // No guid, or a guid matching no listed server, falls back to the tasker_server_selected
        // label.
        val serverText = servers.firstOrNull { it.first == guid }?.second ?: getString(R.string.tasker_server_selected)
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(EXTRA_BUNDLE, bundle).putExtra(EXTRA_BLURB, "$actionText: $serverText"),
        )
        finish()
    }

    companion object {
        /**
         * Extra names of the Locale plug-in API, which Tasker also uses; they must match exactly.
         */
        const val EXTRA_BUNDLE = "com.twofortyfouram.locale.intent.extra.BUNDLE"
        const val EXTRA_BLURB = "com.twofortyfouram.locale.intent.extra.BLURB"
        const val KEY_ACTION = "action"
        const val KEY_GUID = "guid"
        /**
         * Action values stored in saved bundles; changing them would leave bundles already saved
         * in a host unrecognised.
         */
        const val ACTION_START = "start"
        const val ACTION_STOP = "stop"
        const val ACTION_SWITCH = "switch"

        /**
         * Any value other than stop or switch, unknown strings included, is labelled as start.
         */
        fun actionLabel(action: String): Int = when (action) {
            ACTION_STOP -> R.string.tasker_action_stop
            ACTION_SWITCH -> R.string.tasker_action_switch
            else -> R.string.tasker_action_start
        }
    }
}

/**
 * Stateless: each selection is reported upward and appears only once the caller's state changes.
 */
@Composable
fun TaskerScreen(
    action: String,
    guid: String?,
    servers: List<Pair<String, String>>,
    onAction: (String) -> Unit,
    onServer: (String?) -> Unit,
    onSave: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.tasker_title))
        listOf(TaskerActivity.ACTION_START, TaskerActivity.ACTION_STOP, TaskerActivity.ACTION_SWITCH).forEach { a ->
            ChoiceRow(stringResource(TaskerActivity.actionLabel(a)), action == a) { onAction(a) }
        }
        // Stop needs no server, so the list is hidden for it.
        if (action != TaskerActivity.ACTION_STOP) {
            HorizontalDivider()
            Text(stringResource(R.string.tasker_server))
            // weight(1f) gives the list the space left between the rows above and the Save button,
            // keeping the button on screen.
            LazyColumn(modifier = Modifier.weight(1f)) {
                item { ChoiceRow(stringResource(R.string.tasker_server_selected), guid == null) { onServer(null) } }
                // Keyed by profile id, so the same id twice in servers makes the LazyColumn throw.
                items(servers, key = { it.first }) { (id, remarks) ->
                    ChoiceRow(remarks, guid == id) { onServer(id) }
                }
            }
        }
        Button(onClick = onSave, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.tasker_save)) }
    }
}

/**
 * The row and its radio button both call onClick, so tapping the label also selects.
 */
@Composable
private fun ChoiceRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(label)
    }
}
