@file:JvmName("EditorScreens")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import org.kxant.kbkovpn.R

/** The editors' top bar: back on the left; delete and save (each when given) on the right. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun editorTopBar(title: String, onBack: () -> Unit, onDelete: (() -> Unit)?, onSave: (() -> Unit)?) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) } },
        actions = {
            if (onDelete != null) TextButton(onClick = onDelete) { Text(stringResource(R.string.menu_item_del_config)) }
            if (onSave != null) TextButton(onClick = onSave) { Text(stringResource(R.string.menu_item_save_config)) }
        },
    )
}

/** The editors' body: [content] in a padded, vertically scrolled column. */
@Composable
fun editorBody(padding: PaddingValues, scrollState: ScrollState, content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        content()
    }
}

/**
 * The editor scaffold of the policy-group editor (h9.renderGroup): top bar with [title], back,
 * and delete/save when given; [content] gets the inner padding.
 */
@Composable
fun groupEditor(
    title: String,
    onBack: () -> Unit,
    showDelete: Boolean = false,
    showSave: Boolean = false,
    onDelete: (() -> Unit)? = null,
    onSave: (() -> Unit)? = null,
    subtitle: String? = null,
    actions: Any? = null,
    footer: Any? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            editorTopBar(
                title = if (subtitle != null) "$title - $subtitle" else title,
                onBack = onBack,
                onDelete = if (showDelete || onDelete != null) onDelete else null,
                onSave = if (showSave || onSave != null) onSave else null,
            )
        },
    ) { padding -> content(padding) }
}

/** A scroll state for callers that cannot call rememberScrollState themselves. */
@Composable
fun editorScrollState(): ScrollState = rememberScrollState()

/** A clear ("x") mark standing for an icon, described for accessibility by [description]. */
@Composable
fun clearIcon(description: String) {
    Text("\u2715", Modifier.semantics { contentDescription = description })
}

/** The text of the TLS fields' "fetch certificate" button. */
@Composable
fun certButtonLabel() {
    Text(stringResource(R.string.server_lab_fetch_cert))
}
