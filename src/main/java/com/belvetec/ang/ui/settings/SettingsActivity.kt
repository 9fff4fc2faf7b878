/*
 * Keeps each setting both as Compose state seeded from storage in Content and in the store itself.
 * Each setting row's handler changes its state first and then writes through writeBoolean,
 * writeString or a direct store call. Text settings are edited one at a time in a dialog chosen by
 * the editing index, and the language menu passes its pick to setLanguage. The file-level opt-in
 * covers the experimental Material 3 TopAppBar.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.belvetec.ang.ui.settings

import android.app.LocaleManager
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.kxant.kbkovpn.R
import unnamed.AppLanguage
import unnamed.BaseActivity
import unnamed.CoreConfigWriter
import unnamed.MmkvManager
import unnamed.SettingsChanges
import unnamed.SwitchTask
import unnamed.TaskCoroutine
import unnamed.ThemeSettings
import kotlinx.coroutines.runBlocking

/**
 * The settings screen: switches and texts stored in the settings store (each change is announced
 * through SettingsChanges), the language, dynamic colour, the routing / per-app proxy / geo asset
 * screens, and the system VPN settings (shown when the system has that screen).
 */
class SettingsActivity : BaseActivity() {
    /**
     * Content builds one state per entry and finds it by position, so each state list shares its
     * source list's indices.
     */
    companion object {
        /** Boolean settings: key, title, default. */
        private val SWITCHES = listOf(
            Triple("pref_route_only_enabled", R.string.title_pref_route_only_enabled, false),
            Triple("pref_use_hev_tunnel_v2", R.string.title_pref_use_hev_tunnel_v2, true),
            Triple("pref_auto_test_after_update_subscription", R.string.title_pref_auto_test_after_update_subscription, false),
            Triple("pref_auto_remove_invalid_after_test", R.string.title_pref_auto_remove_invalid_after_test, false),
            Triple("pref_auto_sort_after_test", R.string.title_pref_auto_sort_after_test, false),
            Triple("pref_update_subscription", R.string.title_pref_update_subscription, false),
        )

        /** Text settings: key, title. */
        private val TEXTS = listOf(
            "pref_delay_test_url" to R.string.title_pref_delay_test_url,
            "pref_ip_api_url" to R.string.title_pref_ip_api_url,
            "pref_status_url" to R.string.title_pref_status_url,
            "pref_update_check_url" to R.string.title_pref_update_check_url,
        )
    }

    /** Stores a boolean setting and announces the change (TaskCoroutine run17, which does not suspend). */
    fun writeBoolean(key: String, value: Boolean) {
        // runBlocking makes writeBoolean return only after the coroutine has run, blocking the
        // caller, which is the main thread when reached from a click.
        runBlocking { TaskCoroutine(key, 17.toByte())(value) }
    }

    /**
     * Writes before announcing, so anything that rereads the key on the announcement sees the new
     * value.
     */
    fun writeString(key: String, value: String) {
        MmkvManager.settingsStorage().encode(key, value)
        SettingsChanges.onSettingChanged(key)
    }

    /**
     * Sets the shared theme flag that the switch row reads, then persists it under
     * pref_dynamic_color through writeBoolean.
     */
    fun setDynamicColor(enabled: Boolean) {
        ThemeSettings.dynamicColor.value = enabled
        writeBoolean("pref_dynamic_color", enabled)
    }

    /** Stores the language code and applies its locales to the app. */
    fun setLanguage(language: AppLanguage) {
        // Stored before the locale step, so the code is saved even when the activity is recreated
        // below.
        writeString("pref_language", language.code)
        // From Android 13 the system LocaleManager applies per-app locales directly, and a null
        // service is skipped by the safe call; earlier versions only recreate this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSystemService(LocaleManager::class.java)?.applicationLocales = language.locales()
        } else {
            recreate()
        }
    }

    /** Whether the system has a VPN settings screen to open. */
    fun hasSystemVpnSettings(): Boolean {
        // Null means no installed activity handles the action, and Content then leaves the row
        // out.
        return Intent("android.settings.VPN_SETTINGS").resolveActivity(packageManager) != null
    }

    /** Opens the system VPN settings; a missing or refused screen is logged and shown as a toast (SwitchTask case 7). */
    fun openSystemVpnSettings() {
        SwitchTask(0, this, SettingsActivity::class.java, "openSystemVpnSettings", "openSystemVpnSettings()V", 0, 7).execute()
    }

    /**
     * Starts an activity by its fully qualified class name; a name that matches no declared
     * activity makes startActivity throw ActivityNotFoundException.
     */
    private fun open(className: String) {
        startActivity(Intent().setClassName(this, className))
    }

    @Composable
    override fun Content() {
        val kv = MmkvManager.settingsStorage()
        // remember reads storage only when Content enters composition. After that these states
        // change only through this screen's handlers, so writes to the same keys from elsewhere
        // show once the activity is recreated.
        val switches = remember { SWITCHES.map { mutableStateOf(kv.decodeBool(it.first, it.third)) } }
        val texts = remember { TEXTS.map { mutableStateOf(kv.decodeString(it.first, "") ?: "") } }
        // No stored code, or a code that no AppLanguage entry has, selects AUTO.
        var language by remember { mutableStateOf(AppLanguage.entries.firstOrNull { it.code == kv.decodeString("pref_language") } ?: AppLanguage.AUTO) }
        var languageOpen by remember { mutableStateOf(false) }
        var rootMode by remember { mutableStateOf(CoreConfigWriter.isRootMode()) }
        var doubleColumn by remember { mutableStateOf(MmkvManager.mainStorage.decodeBool("pref_double_column_display", false)) }
        // Index into TEXTS of the row whose edit dialog is open; -1 when none is.
        var editing by remember { mutableStateOf(-1) }
        // Resolved once on entering composition rather than on each recomposition, since it
        // queries the package manager.
        val vpnSettings = remember { hasSystemVpnSettings() }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.title_settings)) },
                    navigationIcon = { TextButton(onClick = { finish() }) { Text(stringResource(R.string.action_back)) } },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
                // Targets are named by string, so renaming or moving one of these activities fails
                // only at run time, when its row is tapped.
                link(stringResource(R.string.title_pref_routing_custom)) { open("com.belvetec.ang.ui.routing.RoutingSettingActivity") }
                link(stringResource(R.string.per_app_proxy_settings)) { open("com.belvetec.ang.ui.perappproxy.PerAppProxyActivity") }
                link(stringResource(R.string.title_user_asset_setting)) { open("com.belvetec.ang.ui.userasset.UserAssetActivity") }
                link(stringResource(R.string.title_backup)) { open("com.belvetec.ang.ui.backup.BackupActivity") }
                link(stringResource(R.string.title_check_update)) { open("com.belvetec.ang.ui.checkupdate.CheckUpdateActivity") }
                link(stringResource(R.string.title_logcat)) { open("com.belvetec.ang.ui.logcat.LogcatActivity") }
                if (vpnSettings) {
                    link(stringResource(R.string.title_open_system_vpn_settings)) { openSystemVpnSettings() }
                }
                // Dynamic colours need Android 12; below it the switch is hidden and a stored "on" is turned off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Passes the shared flag rather than local state, so the switch shows whatever
                    // ThemeSettings holds.
                    switchRow(stringResource(R.string.title_pref_dynamic_color), ThemeSettings.dynamicColor.value) { setDynamicColor(it) }
                } else {
                    // Keyed on Unit, the effect runs once each time this branch enters
                    // composition, and it writes only while the flag is on.
                    LaunchedEffect(Unit) { if (ThemeSettings.dynamicColor.value) setDynamicColor(false) }
                }
                // pref_mode: "VPN" (or unset) runs the TUN service, any other value the root transparent proxy.
                switchRow(stringResource(R.string.title_pref_root_mode), rootMode) {
                    // Only "Root" and "VPN" are written from here; local state moves the switch
                    // before the value is stored.
                    rootMode = it
                    writeString("pref_mode", if (it) "Root" else "VPN")
                }
                // The two-column list is a main-store setting: ServerListViewModel reads it there.
                switchRow(stringResource(R.string.title_pref_double_column_display), doubleColumn) {
                    doubleColumn = it
                    // A direct store write with no SettingsChanges announcement, unlike
                    // writeBoolean and writeString.
                    MmkvManager.mainStorage.encode("pref_double_column_display", it)
                }
                // The default is unused here, having been applied when the states were seeded; i
                // ties each row to its state in switches.
                SWITCHES.forEachIndexed { i, (key, title, _) ->
                    switchRow(stringResource(title), switches[i].value) {
                        // State is set before the store write, so the switch moves even while
                        // writeBoolean blocks.
                        switches[i].value = it
                        writeBoolean(key, it)
                    }
                }
                // Each row shows its title over the current value; a tap puts the row's index in
                // editing, which opens the dialog below.
                TEXTS.forEachIndexed { i, (_, title) ->
                    Column(Modifier.fillMaxWidth().clickable { editing = i }.padding(16.dp)) {
                        Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
                        Text(texts[i].value, style = MaterialTheme.typography.bodySmall)
                    }
                    HorizontalDivider()
                }
                Box {
                    Column(Modifier.fillMaxWidth().clickable { languageOpen = true }.padding(16.dp)) {
                        Text(stringResource(R.string.title_pref_language), style = MaterialTheme.typography.titleMedium)
                        Text(if (language == AppLanguage.AUTO) stringResource(R.string.language_auto) else language.languageTag,
                            style = MaterialTheme.typography.bodySmall)
                    }
                    DropdownMenu(expanded = languageOpen, onDismissRequest = { languageOpen = false }) {
                        // A pick closes the menu, updates the shown language and calls
                        // setLanguage, which recreates the activity before Android 13.
                        AppLanguage.entries.forEach { l ->
                            DropdownMenuItem(
                                text = { Text(if (l == AppLanguage.AUTO) stringResource(R.string.language_auto) else l.languageTag) },
                                onClick = { languageOpen = false; language = l; setLanguage(l) },
                            )
                        }
                    }
                }
            }
        }
        if (editing >= 0) {
            // Copied to a local so the callbacks below keep addressing this row after editing is
            // reset to -1.
            val index = editing
            // The draft starts from the row's current value whenever a row is opened, and typing
            // changes only the draft until Save.
            var value by remember(index) { mutableStateOf(texts[index].value) }
            // Save trims outer whitespace, stores the result in both the row state and the store,
            // then closes; Cancel and dismissal drop the draft. Example: a draft of "  abc " is
            // saved as "abc".
            AlertDialog(
                onDismissRequest = { editing = -1 },
                title = { Text(stringResource(TEXTS[index].second)) },
                text = { OutlinedTextField(value = value, onValueChange = { value = it }, singleLine = true) },
                confirmButton = {
                    TextButton(onClick = {
                        texts[index].value = value.trim()
                        writeString(TEXTS[index].first, value.trim())
                        editing = -1
                    }) { Text(stringResource(R.string.action_save)) }
                },
                dismissButton = { TextButton(onClick = { editing = -1 }) { Text(stringResource(R.string.action_cancel)) } },
            )
        }
    }
}

/**
 * A full-width tappable title and divider, for rows that open something rather than hold a value.
 */
@Composable
private fun link(title: String, onClick: () -> Unit) {
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = MaterialTheme.typography.titleMedium)
    HorizontalDivider()
}

/**
 * Tapping anywhere on the row sends the negation of checked, the same value the switch itself
 * would report.
 */
@Composable
private fun switchRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onChange(!checked) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f))
        // The row only reports changes; unless the caller updates the state behind checked, the
        // switch stays where it was.
        Switch(checked = checked, onCheckedChange = onChange)
    }
    HorizontalDivider()
}
