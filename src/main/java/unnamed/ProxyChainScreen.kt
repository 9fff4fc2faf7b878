@file:JvmName("ProxyChainScreen")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.kxant.kbkovpn.R

/**
 * The proxy-chain editor: the chain's name and its hops in order, each hop one of the stored
 * servers (by remarks, [allRemarks]); hops can be added and removed. Save hands the name and the
 * chosen hops (blank slots dropped) to [onSave] once the name is set and two hops are chosen;
 * delete is offered for a stored chain only.
 */
@Composable
fun render(
    profileId: String?,
    isNew: Boolean,
    remarks: String,
    members: List<String>,
    allRemarks: List<String>,
    onBack: () -> Unit,
    onSave: (Any?, Any?) -> Any?,
    onDelete: () -> Unit,
) {
    var name by rememberSaveable(profileId) { mutableStateOf(remarks) }
    // Stored hops are guids; each is shown by its server's remarks.
    val hops = remember(profileId) { mutableStateListOf<String>().apply { addAll(members.map { MmkvManager.decodeProfile(it)?.remarks ?: it }) } }
    var showError by remember { mutableStateOf(false) }
    val unselected = stringResource(R.string.server_proxy_chain_member_unselected)
    val options = listOf(unselected) + allRemarks
    Scaffold(
        topBar = {
            editorTopBar(
                title = stringResource(R.string.title_proxy_chain),
                onBack = onBack,
                onDelete = if (isNew) null else onDelete,
                onSave = {
                    val chosen = hops.map { it.trim() }.filter { it.isNotEmpty() }
                    if (name.isBlank() || chosen.size < 2) {
                        showError = true
                    } else {
                        showError = false
                        onSave(name.trim(), chosen)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            textField(stringResource(R.string.server_lab_chain_remarks), name, { name = it }, isError = showError && name.isBlank())
            hops.forEachIndexed { index, hop ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        dropdownField(
                            stringResource(R.string.server_lab_chain_member, index + 1),
                            hop.ifEmpty { unselected },
                            options,
                            { picked -> hops[index] = if (picked == unselected) "" else picked },
                        )
                    }
                    TextButton(onClick = { hops.removeAt(index) }) {
                        Text(stringResource(R.string.server_proxy_chain_remove_member))
                    }
                }
            }
            OutlinedButton(onClick = { hops.add("") }) { Text(stringResource(R.string.server_proxy_chain_add_member)) }
            if (showError) {
                Text(stringResource(R.string.server_proxy_chain_need_two), color = MaterialTheme.colorScheme.error)
            }
        }
    }
}
