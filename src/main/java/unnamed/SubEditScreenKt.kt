/*
 * Shows a form for one subscription's name, URL, enabled flag, auto update, update interval and
 * insecure-URL flag, keeping each field as local Compose state seeded from the given item. Nothing
 * is written while the user types. Only Save builds a copy of the original item with the edited
 * fields and passes it to the save callback, which decides where it is stored. Delete appears only
 * when the item isn't new, and Back leaves without saving.
 */
@file:JvmName("SubEditScreenKt")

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.belvetec.ang.dto.entities.SubscriptionItem
import org.kxant.kbkovpn.R

/**
 * Edit one subscription: name, URL, enabled, auto update and its interval, insecure URL allowed.
 * Save hands the edited copy to [onSave]; [onDelete] is shown for a stored subscription only.
 */
@Composable
fun SubEditScreen(
    initial: SubscriptionItem,
    isNew: Boolean,
    onSave: (SubscriptionItem) -> Unit,
    onDelete: () -> Unit,
    onBack: () -> Unit,
) {
    // Keying remember on initial resets every field when a different item is passed in; without
    // the key the form would keep the previous item's edits.
    var remarks by remember(initial) { mutableStateOf(initial.remarks) }
    var url by remember(initial) { mutableStateOf(initial.url) }
    var enabled by remember(initial) { mutableStateOf(initial.enabled) }
    var autoUpdate by remember(initial) { mutableStateOf(initial.autoUpdate) }
    // The interval is edited as text so the field can be empty mid-edit; it is turned back into a
    // number only on Save.
    var interval by remember(initial) { mutableStateOf(initial.updateInterval.toString()) }
    var allowInsecure by remember(initial) { mutableStateOf(initial.allowInsecureUrl) }
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.title_sub_edit), style = MaterialTheme.typography.headlineSmall)
            OutlinedTextField(remarks, { remarks = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.sub_remarks)) }, singleLine = true)
            OutlinedTextField(url, { url = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.sub_url)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri))
            SwitchRow(stringResource(R.string.sub_enabled), enabled) { enabled = it }
            SwitchRow(stringResource(R.string.sub_auto_update), autoUpdate) { autoUpdate = it }
            // Non-digit characters are dropped on each change, so pasting "1h30" leaves "130". The
            // field is disabled while auto update is off, but its value is still saved.
            OutlinedTextField(interval, { interval = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.sub_update_interval)) }, singleLine = true, enabled = autoUpdate,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            SwitchRow(stringResource(R.string.sub_allow_insecure_url), allowInsecure) { allowInsecure = it }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Name and URL are trimmed on save. An empty interval, or one too long for Int
                // such as "99999999999", becomes 0. Fields not on this form keep their values from
                // initial through copy.
                Button(onClick = {
                    onSave(
                        initial.copy(
                            remarks = remarks.trim(),
                            url = url.trim(),
                            enabled = enabled,
                            autoUpdate = autoUpdate,
                            updateInterval = interval.toIntOrNull() ?: 0,
                            allowInsecureUrl = allowInsecure,
                        ),
                    )
                }) { Text(stringResource(R.string.sub_save)) }
                if (!isNew) OutlinedButton(onClick = onDelete) { Text(stringResource(R.string.sub_delete)) }
                OutlinedButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
            }
        }
    }
}

/**
 * The label takes the remaining width through weight, so the switch stays at the row's right end.
 */
@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
