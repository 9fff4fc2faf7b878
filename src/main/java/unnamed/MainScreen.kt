/*
 * Draws the app's main screen from the view model's state flow. The top-level screen, its menu,
 * its tab row and its import dialog all read the same collected state and report user input back
 * as view model events, as actions for the activity through onAction, or as destinations through
 * onNavigate. The selected group's grid collects its own per-group flow from the view model and
 * reports taps and long presses back to the screen. Adding a server and long-pressing a card both
 * go through openEditor, which uses the EDITORS map to choose the editor activity for a config
 * type.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belvetec.ang.dto.LocateTarget
import com.belvetec.ang.dto.entities.SubscriptionUsageInfo
import com.belvetec.ang.ui.main.MainActivity
import com.belvetec.ang.ui.server.ServerGroupActivity
import com.belvetec.ang.ui.server.ServerHttpActivity
import com.belvetec.ang.ui.server.ServerHysteria2Activity
import com.belvetec.ang.ui.server.ServerMasqueActivity
import com.belvetec.ang.ui.server.ServerProxyChainActivity
import com.belvetec.ang.ui.server.ServerShadowsocksActivity
import com.belvetec.ang.ui.server.ServerSocksActivity
import com.belvetec.ang.ui.server.ServerTrojanActivity
import com.belvetec.ang.ui.server.ServerVlessActivity
import com.belvetec.ang.ui.server.ServerVmessActivity
import com.belvetec.ang.ui.server.ServerWireguardActivity
import com.belvetec.ang.ui.settings.SettingsActivity
import org.kxant.kbkovpn.R

/**
 * The main screen: group tabs, search, the selected group's servers (tap selects, the current one
 * is marked), the connect button, a menu of imports, tests and links, and the subscription-URL
 * import dialog. Actions for the activity go to [onAction] (MainActions), screens to [onNavigate].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    viewModel: ServerListViewModel,
    onAction: (MainAction) -> Unit,
    onNavigate: (Destination) -> Unit,
) {
    // Each new emission of the state flow recomposes the screen, and every child below takes this
    // same snapshot as a parameter.
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = { MainMenu(state, viewModel, onAction, onNavigate) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // One bar covers both cases: it shows while the list loads or while a test runs.
            if (state.isLoading || state.isTesting) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            GroupTabs(state, viewModel)
            OutlinedTextField(
                value = state.filter.orEmpty(),
                onValueChange = { viewModel.handleEvent(ServerEvent.SearchChanged(it)) },
                label = { Text(stringResource(R.string.kbko_main_search)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
            )
            // The weight gives the list all the height left over, so the connection test button
            // and the connect button stay pinned at the bottom however long the list grows.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // Only the selected group is shown. Its title, remarks and usage all come from the
                // entry in state.servers whose id matches subscriptionId, and all three are empty
                // or null when none matches. The cards are disabled while a test runs. A long
                // press opens the profile's editor only when decodeProfile returns a profile. The
                // refresh button ignores its id argument and sends Subscribe.
                GroupItemRow(
                    id = state.subscriptionId,
                    viewModel = viewModel,
                    title = state.servers.firstOrNull { it.id == state.subscriptionId }?.remarks.orEmpty(),
                    locateTarget = state.locateTarget,
                    enabled = !state.isTesting,
                    onSelect = { guid -> onAction(SelectServerAction(guid)) },
                    onLongPress = { guid -> MmkvManager.decodeProfile(guid)?.let { openEditor(context, it.configType, guid, state.subscriptionId) } },
                    primaryAction = { viewModel.handleEvent(ServerEvent.Subscribe) },
                    usageInfo = state.servers.firstOrNull { it.id == state.subscriptionId }?.usageInfo,
                    remarks = state.servers.firstOrNull { it.id == state.subscriptionId }?.remarks.orEmpty(),
                    secondaryAction = { id -> if (id.isNotEmpty()) onAction(OpenLinkAction(id)) },
                    padding = PaddingValues(bottom = 8.dp),
                )
            }
            // This block exists only while the VPN runs. The button is disabled while StatusMarker
            // is the status, so a second refresh cannot start during the first one.
            if (state.vpnRunning) {
                // The connection test of the running VPN (RefreshAction) and its last result.
                TextButton(onClick = { onAction(RefreshAction) }, enabled = state.status != StatusMarker, modifier = Modifier.fillMaxWidth()) {
                    // The safe cast gives null when connectionTest is absent or is not a
                    // ConnectionTest, and the label then falls back to the plain "test" text.
                    val result = (state.connectionTest as? ConnectionTest)?.result
                    // The branches are checked in order: a running test wins over any older
                    // result. A negative delay means failure and shows the error. Otherwise the
                    // delay is shown with the country and IP; null parts are dropped, so with both
                    // missing only the delay text remains.
                    Text(when {
                        state.status == StatusMarker -> stringResource(R.string.kbko_main_connection_testing)
                        result == null -> stringResource(R.string.kbko_main_connection_test)
                        result.delay < 0 -> stringResource(R.string.kbko_main_connection_failed, result.error)
                        else -> stringResource(R.string.kbko_main_connection_result, result.delay, listOfNotNull(result.country, result.ip).joinToString(" "))
                    })
                }
            }
            Button(
                onClick = { onAction(ToggleAction) },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
            ) {
                Text(stringResource(if (state.vpnRunning) R.string.kbko_main_disconnect else R.string.kbko_main_connect))
            }
        }
    }
    // The dialog is placed outside the Scaffold, so it overlays the whole screen rather than
    // taking space in the column.
    if (state.showImportDialog) {
        ImportUrlDialog(state, viewModel)
    }
    // The value is a pair of link and bitmap, and the dialog shows while it is non-null. Both
    // dismissing and pressing OK write null back, which hides it.
    val qr by viewModel.qrCode.collectAsState()
    qr?.let { (link, bitmap) ->
        AlertDialog(
            onDismissRequest = { viewModel.qrCode.value = null },
            text = { Image(bitmap.asImageBitmap(), contentDescription = link, modifier = Modifier.fillMaxWidth()) },
            confirmButton = { TextButton(onClick = { viewModel.qrCode.value = null }) { Text(stringResource(android.R.string.ok)) } },
        )
    }
    // The effect is keyed on showScanner, so it runs when the flag changes and does something only
    // when the flag becomes true. The import dialog is closed first, and then the activity is
    // asked to scan.
    LaunchedEffect(state.showScanner) {
        if (state.showScanner) {
            viewModel.handleEvent(ServerEvent.CloseImport)
            onAction(ScanAction)
        }
    }
}

/**
 * The menu's open state lives in the view model (menuExpanded, OpenMenu and CloseMenu). Only the
 * "add server" type picker is local state.
 */
@Composable
private fun MainMenu(
    state: ServerListState,
    viewModel: ServerListViewModel,
    onAction: (MainAction) -> Unit,
    onNavigate: (Destination) -> Unit,
) {
    val context = LocalContext.current
    // When set, this shows a dialog listing every server type in EDITORS. Picking one closes the
    // dialog and opens a blank editor in the current group.
    var adding by remember { mutableStateOf(false) }
    if (adding) {
        AlertDialog(
            onDismissRequest = { adding = false },
            title = { Text(stringResource(R.string.kbko_main_add_server)) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // EDITORS is a linked map, so the buttons follow its insertion order. Each
                    // label is the enum constant's name, not a string resource.
                    EDITORS.keys.forEach { type ->
                        TextButton(onClick = { adding = false; openEditor(context, type, null, state.subscriptionId) }) { Text(type.name) }
                    }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { adding = false }) { Text(stringResource(R.string.kbko_main_cancel)) } },
        )
    }
    Box {
        TextButton(onClick = { viewModel.handleEvent(ServerEvent.OpenMenu) }) {
            Text(stringResource(R.string.kbko_main_more))
        }
        DropdownMenu(
            expanded = state.menuExpanded,
            onDismissRequest = { viewModel.handleEvent(ServerEvent.CloseMenu) },
        ) {
            // Builds a composable lambda for one menu row and is invoked at once with the trailing
            // (). Every row closes the menu before running its action, so no action has to close
            // it itself.
            fun item(label: Int, action: () -> Unit): @Composable () -> Unit = {
                DropdownMenuItem(
                    text = { Text(stringResource(label)) },
                    onClick = {
                        viewModel.handleEvent(ServerEvent.CloseMenu)
                        action()
                    },
                )
            }
            item(R.string.kbko_main_import_url_title) { viewModel.handleEvent(ServerEvent.OpenImport) }()
            item(R.string.kbko_main_import_clipboard) { onAction(ClipboardImportAction) }()
            item(R.string.kbko_main_import_file) { onAction(FileImportAction) }()
            item(R.string.kbko_main_scan) { onAction(ScanAction) }()
            item(R.string.kbko_main_update_subscriptions) { viewModel.handleEvent(ServerEvent.UpdateSubscriptions) }()
            item(R.string.kbko_main_test_all) { viewModel.handleEvent(ServerEvent.TestAll) }()
            item(R.string.kbko_main_auto_pick) { viewModel.handleEvent(ServerEvent.AutoPick) }()
            item(R.string.kbko_main_locate) { onAction(LocateServerAction) }()
            // Only sets the local flag; the type picker dialog above then appears on the next
            // composition.
            item(R.string.kbko_main_add_server) { adding = true }()
            item(R.string.kbko_main_export) { viewModel.exportToClipboard() }()
            item(R.string.kbko_main_qr_code) { viewModel.showQrCode() }()
            item(R.string.kbko_main_subscriptions) { onNavigate(Destination.SUBSCRIPTIONS) }()
            // Settings is started directly as an activity, unlike Subscriptions and About, which
            // go through onNavigate.
            item(R.string.title_settings) { context.startActivity(Intent(context, SettingsActivity::class.java)) }()
            item(R.string.kbko_main_about) { onNavigate(Destination.ABOUT) }()
        }
    }
}

/** The editor of each server type. */
private val EDITORS = linkedMapOf(
    ConfigType.VMESS to ServerVmessActivity::class.java,
    ConfigType.VLESS to ServerVlessActivity::class.java,
    ConfigType.SHADOWSOCKS to ServerShadowsocksActivity::class.java,
    ConfigType.SOCKS to ServerSocksActivity::class.java,
    ConfigType.TROJAN to ServerTrojanActivity::class.java,
    ConfigType.HTTP to ServerHttpActivity::class.java,
    ConfigType.HYSTERIA2 to ServerHysteria2Activity::class.java,
    ConfigType.WIREGUARD to ServerWireguardActivity::class.java,
    ConfigType.MASQUE to ServerMasqueActivity::class.java,
    ConfigType.POLICYGROUP to ServerGroupActivity::class.java,
    ConfigType.PROXYCHAIN to ServerProxyChainActivity::class.java,
)

/**
 * Opens the editor of server [guid], or of a new server of [type] in group [subId]; the list reloads on
 * return, and the core restarts when the running server was saved.
 */
private fun openEditor(context: Context, type: ConfigType, guid: String?, subId: String) {
    // A type missing from EDITORS returns without opening anything. For example, a long press on a
    // CUSTOM profile does nothing, since CUSTOM has no entry. The restart flag is true only when
    // an existing server is edited that is both the selected one and the one the running
    // controller uses; a new server (null guid) never sets it.
    val intent = Intent(context, EDITORS[type] ?: return)
        .putExtra(EditorIntentValue.EXTRA_GUID, guid)
        .putExtra(EditorIntentValue.EXTRA_SUBSCRIPTION_ID, subId)
        .putExtra(EditorIntentValue.EXTRA_RESTART_SERVICE, guid != null && guid == MmkvManager.getSelectServer() && CoreHolder.controller.isRunning)
    (context as? MainActivity)?.permissionLauncher?.launch(intent) ?: context.startActivity(intent)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GroupTabs(state: ServerListState, viewModel: ServerListViewModel) {
    val groups = state.servers
    // Without groups no tab row is drawn at all.
    if (groups.isEmpty()) return
    // indexOfFirst gives -1 when subscriptionId matches no group. It is raised to 0, so the
    // indicator sits on the first tab even though no tab's selected flag is true.
    val selected = groups.indexOfFirst { it.id == state.subscriptionId }.coerceAtLeast(0)
    PrimaryScrollableTabRow(selectedTabIndex = selected) {
        groups.forEach { group ->
            Tab(
                selected = group.id == state.subscriptionId,
                onClick = { viewModel.dispatch(ServerEvent.SelectGroup(group.id)) },
                text = { Text(group.remarks, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            )
        }
    }
}

/**
 * One group's server list: the usage line of its subscription (tap to update it), then the
 * servers; [locateTarget] scrolls to a server of this group.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GroupItemRow(
    id: String,
    viewModel: ServerListViewModel,
    title: String,
    locateTarget: LocateTarget?,
    enabled: Boolean,
    onSelect: (String) -> Unit,
    onLongPress: (String) -> Unit,
    primaryAction: (String) -> Unit,
    usageInfo: SubscriptionUsageInfo?,
    remarks: String,
    secondaryAction: (String) -> Unit,
    padding: PaddingValues,
) {
    // The per-group flow supplies this group's servers and cards. The shared state is still needed
    // for selectedId and the column setting.
    val entries by viewModel.getStateFor(id).collectAsState()
    val state by viewModel.stateFlow.collectAsState()
    val listState = rememberLazyGridState()
    // Keyed on both the target and the entries, so a target set before its group's servers arrive
    // still scrolls once they load.
    LaunchedEffect(locateTarget, entries) {
        val target = locateTarget ?: return@LaunchedEffect
        // Targets from other groups are ignored, since this grid shows only group id.
        if (target.groupId != id) return@LaunchedEffect
        val index = entries.pings.indexOfFirst { it.guid == target.guid }
        // Grid item 0 is always the usage header, so a server at pings index 0 is grid item 1, and
        // so on. The +1 holds in two-column mode as well, because the header is one item spanning
        // the row.
        if (index >= 0) listState.animateScrollToItem(index + 1)
    }
    // An empty group shows only the placeholder and returns early, so its usage line and refresh
    // button are not shown either.
    if (entries.pings.isEmpty()) {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.kbko_main_empty))
        }
        return
    }
    // Two columns when pref_double_column_display is on; the usage line spans the row.
    LazyVerticalGrid(GridCells.Fixed(if (state.doubleColumn) 2 else 1), Modifier.fillMaxSize(), listState, padding) {
        // The header item is always emitted, even when it draws nothing, which is what keeps the
        // +1 offset above correct.
        item(span = { GridItemSpan(maxLineSpan) }) {
            if (usageInfo != null || remarks.isNotEmpty()) {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(title.ifEmpty { remarks }, style = MaterialTheme.typography.titleSmall)
                        // The usage line is skipped when the total is zero or less. It also avoids
                        // a division whose result would be meaningless.
                        if (usageInfo != null && usageInfo.total > 0) {
                            // Bytes are divided by 2^30. For example, upload 536870912 plus
                            // download 536870912 gives 1.00, and a total of 10737418240 gives
                            // 10.00, so the line reads "1.00 / 10.00 GB". format uses the default
                            // locale, so the decimal separator can differ.
                            val usedGb = (usageInfo.upload + usageInfo.download) / 1_073_741_824.0
                            val totalGb = usageInfo.total / 1_073_741_824.0
                            Text("%.2f / %.2f GB".format(usedGb, totalGb), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    // The refresh and open-page buttons need a real group id; an empty id hides
                    // both.
                    if (id.isNotEmpty()) {
                        TextButton(onClick = { primaryAction(id) }) { Text("↻") }
                        if (usageInfo?.webPageUrl != null) {
                            TextButton(onClick = { secondaryAction(usageInfo.webPageUrl) }) { Text("↗") }
                        }
                    }
                }
            }
        }
        // Cards are keyed by guid, so Compose keeps each card's identity when the list reorders.
        // The grid requires these keys to be unique within the list.
        itemsIndexed(entries.pings, key = { _, ping -> ping.guid }) { _, ping ->
            val selected = ping.guid == state.selectedId
            Card(
                colors = if (selected) {
                    CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
                } else {
                    CardDefaults.cardColors()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .combinedClickable(
                        enabled = enabled,
                        onClick = { onSelect(ping.guid) },
                        onLongClick = { onLongPress(ping.guid) },
                    ),
            ) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The initial and its spacer appear only when toast is non-empty.
                    if (ping.toast.isNotEmpty()) {
                        Text(ping.toast, style = MaterialTheme.typography.titleMedium)
                        Spacer(Modifier.width(12.dp))
                    }
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(ping.remarks, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(ping.summary, style = MaterialTheme.typography.bodySmall)
                        Text(ping.description, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                    // A delay of 0 shows nothing. A positive delay shows milliseconds, and any
                    // negative value, such as -1, shows a dash.
                    if (ping.delay != 0L) {
                        Text(
                            if (ping.delay > 0) stringResource(R.string.kbko_main_delay_ms, ping.delay.toInt()) else "—",
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ImportUrlDialog(state: ServerListState, viewModel: ServerListViewModel) {
    // The typed URL is local and remembered only while the dialog is composed, so closing and
    // reopening the dialog starts empty.
    var url by remember { mutableStateOf("") }
    val importing = state.importState == SubscriptionImportState.Importing
    val error = (state.importState as? SubscriptionImportState.Failed)?.error
    AlertDialog(
        onDismissRequest = { if (!importing) viewModel.handleEvent(ServerEvent.CloseImport) },
        title = { Text(stringResource(R.string.kbko_main_import_url_title)) },
        text = {
            Column {
                OutlinedTextField(
                    value = url,
                    onValueChange = {
                        url = it
                        viewModel.dispatch(ServerEvent.ClearImportError)
                    },
                    label = { Text(stringResource(R.string.kbko_main_import_url_hint)) },
                    singleLine = true,
                    enabled = !importing,
                    isError = error != null,
                )
                if (importing) Text(stringResource(R.string.kbko_main_importing))
                if (error != null) {
                    Text(
                        stringResource(
                            when (error) {
                                SubscriptionImportError.EMPTY -> R.string.kbko_main_import_error_empty
                                SubscriptionImportError.INVALID_URL -> R.string.kbko_main_import_error_invalid
                                SubscriptionImportError.NO_SERVERS -> R.string.kbko_main_import_error_no_servers
                                SubscriptionImportError.FAILED -> R.string.kbko_main_import_error_failed
                            },
                        ),
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }
        },
        confirmButton = {
            TextButton(enabled = !importing, onClick = { viewModel.dispatch(ServerEvent.SubmitUrl(url)) }) {
                Text(stringResource(R.string.kbko_main_import_url_submit))
            }
        },
        dismissButton = {
            TextButton(enabled = !importing, onClick = { viewModel.handleEvent(ServerEvent.CloseImport) }) {
                Text(stringResource(R.string.kbko_main_cancel))
            }
        },
    )
}
