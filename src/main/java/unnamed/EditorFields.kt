/*
 * Composable form controls, compiled into the EditorFields class so Java can call them as static
 * methods. Each control takes its current value or checked flag from the caller and reports
 * changes only through a callback, so nothing changes on screen until the caller feeds the new
 * value back. dropdownField is the one control with its own state, whether its menu is open. The
 * dialog's buttons use the platform OK and Cancel strings.
 */
@file:JvmName("EditorFields")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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

/**
 * The form controls of the server and policy-group editors (Java reaches them through the
 * FormFields, Strings, UiHelpers and Composables holders).
 */

/** One labelled text field; keyboardType 3 is the number keyboard, anything else plain text. */
@Composable
fun textField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    keyboardType: Int = 0,
    placeholder: String? = null,
    maxLines: Int = 0,
    isError: Boolean = false,
    supportingText: String? = null,
) {
    // A maxLines of 1, 0 or a negative number gives a single-line field. A value of 4 gives a
    // multi-line field of up to four lines. The value stays a String, so the number keyboard does
    // no validation here.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        readOnly = readOnly,
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        supportingText = supportingText?.let { { Text(it) } },
        isError = isError,
        singleLine = maxLines <= 1,
        maxLines = if (maxLines <= 1) 1 else maxLines,
        keyboardOptions = KeyboardOptions(keyboardType = if (keyboardType == 3) KeyboardType.Number else KeyboardType.Text),
    )
}

/** A read-only field that opens the list of [options]; picking one calls [onValueChange]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun dropdownField(
    label: String,
    value: String,
    options: List<String>,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    placeholder: String? = null,
) {
    // The open flag lives only in this composition: remember keeps it across recompositions, and
    // it is reset when the field leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    // When readOnly is set, expand requests are ignored and the menu never opens. The text field
    // itself is always read-only, so this flag only controls the menu.
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { if (!readOnly) expanded = it }, modifier = modifier) {
        // menuAnchor ties the menu's position and width to this field; PrimaryNotEditable marks a
        // field that opens the menu but takes no typing.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            placeholder = placeholder?.let { { Text(it) } },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            singleLine = true,
            modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
        )
        // Dismissing the menu, for example by tapping outside, only closes it and never calls
        // onValueChange.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Picking an option reports it first and then closes the menu; an empty options list
            // opens an empty menu.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        onValueChange(option)
                        expanded = false
                    },
                )
            }
        }
    }
}

/** A checkbox with its title (and an optional summary line); the whole row toggles it. */
@Composable
fun checkboxField(
    modifier: Modifier = Modifier,
    title: String,
    summary: String? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: Any? = null,
    enabled: Boolean = true,
) {
    // A row click sends the inverse of the current checked value and flips nothing itself. When
    // enabled is false, both the row click and the checkbox are disabled.
    Row(
        modifier.fillMaxWidth().clickable(enabled = enabled) { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Taps on the box go straight to onCheckedChange with the box's new value, the same value
        // a row click sends.
        Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        Column {
            Text(title)
            if (summary != null) Text(summary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A title (and optional summary) with a switch at the end of the row. */
@Composable
fun switchRow(
    modifier: Modifier = Modifier,
    title: String,
    summary: String? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: Any? = null,
    enabled: Boolean = true,
) {
    // The padding comes after clickable, so the 4 dp above and below lie inside the click area.
    Row(
        modifier.fillMaxWidth().clickable(enabled = enabled) { onCheckedChange(!checked) }.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the texts whatever width the switch leaves, so a long title wraps
        // instead of pushing the switch out of the row.
        Column(Modifier.weight(1f)) {
            Text(title)
            if (summary != null) Text(summary, style = MaterialTheme.typography.bodySmall)
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

/** A yes/no dialog: [text] asks, [title] (e.g. the profile's remarks) names what it is about. */
@Composable
fun confirmDialog(text: String, onConfirm: () -> Unit, onDismiss: () -> Unit, title: String? = null) {
    // Tapping outside and pressing Cancel both call onDismiss. Neither callback hides the dialog
    // here, so it stays until the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = title?.let { { Text(it) } },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/** A full-width divider (CommonHelpers.separator in PolicyGroupForm). */
@Composable
fun separator(modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier.
    HorizontalDivider(modifier ?: Modifier)
}

/** ListFactory.button in ProfileEditorActivity: an outlined button; the four nulls of the call are left at their defaults. */
@Composable
fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    // The Java Function0 is called inside a Kotlin lambda, so its return value is dropped. A null
    // modifier becomes Modifier before being passed to UiModifier.unwrap.
    androidx.compose.material3.OutlinedButton(onClick = { onClick.invoke() }, modifier = UiModifier.unwrap(modifier ?: Modifier), enabled = enabled, content = content)
}

/** ListFactory.buttonContent: the "Fetch certificate" label of the TLS fields' button. */
val fetchCertContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    Text(stringResource(org.kxant.kbkovpn.R.string.server_lab_fetch_cert))
}
