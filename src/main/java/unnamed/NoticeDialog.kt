package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/**
 * A notice as an alert dialog: [title], [body] (scrolls), a [primary] button and an optional
 * [secondary] one. When not [dismissable], back and outside taps do not close it.
 */
@Composable
fun NoticeDialog(
    title: String,
    body: String,
    primary: String,
    onPrimary: () -> Unit,
    secondary: String? = null,
    onSecondary: (() -> Unit)? = null,
    dismissable: Boolean,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { if (dismissable) onDismiss() },
        title = { Text(title) },
        text = { Text(body, modifier = Modifier.verticalScroll(rememberScrollState())) },
        confirmButton = { TextButton(onClick = onPrimary) { Text(primary) } },
        dismissButton = if (secondary != null && onSecondary != null) {
            { TextButton(onClick = onSecondary) { Text(secondary) } }
        } else {
            null
        },
        properties = DialogProperties(dismissOnBackPress = dismissable, dismissOnClickOutside = dismissable),
    )
}
