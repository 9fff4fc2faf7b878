/*
 * Draws the per-app proxy screen from one PerAppProxyArgs holder: a top bar with back and an
 * overflow menu, two switch rows, a search field, a selected count and a lazy list of apps. Only
 * the search text and the menu-open flag live in this composable's own remembered state. Every
 * other value comes in through the holder, and every user action goes back out through its
 * callbacks. So switches, check boxes and the list change only when the caller recomposes with new
 * values.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.kxant.kbkovpn.R

/**
 * The per-app proxy screen: the on/off switch, the bypass mode, a search field and the app list
 * with a check box each. The actions come from the activity: back, per-app on/off, bypass on/off,
 * package toggled, search text, select all shown, clear, invert, reload, show system apps.
 */
/** What PerAppProxyContent.content hands over (15 values: more than one Java-called composable takes). */
class PerAppProxyArgs(
    val apps: List<*>,
    val perAppEnabled: Boolean,
    val selected: Set<*>,
    val bypass: Boolean,
    val showSystemApps: Boolean,
    val onBack: () -> Any?,
    val onEnabled: (Any?) -> Any?,
    val onBypass: (Any?) -> Any?,
    val onToggle: (Any?) -> Any?,
    val onSearch: (Any?) -> Any?,
    val onSelectAll: () -> Any?,
    val onClear: () -> Any?,
    val onInvert: () -> Any?,
    val onReload: () -> Any?,
    val onShowSystemApps: () -> Any?,
)

/**
 * with(args) lets the body use the holder's fields and callbacks by their bare names.
 */
@Composable
fun perAppProxyScreen(args: PerAppProxyArgs) = with(args) {
    /**
     * Kept locally so the field shows each keystroke at once; remember resets it to empty whenever
     * the screen leaves and re-enters composition.
     */
    var query by remember { mutableStateOf("") }
    /**
     * The overflow button sets this to true; any menu item or a dismissal sets it back to false.
     */
    var menuOpen by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.per_app_proxy_settings)) },
                navigationIcon = { TextButton(onClick = { onBack() }) { Text(stringResource(R.string.action_back)) } },
                actions = {
                    Box {
                        // The overflow button is a plain text button showing a vertical ellipsis
                        // character.
                        TextButton(onClick = { menuOpen = true }) { Text("⋮") }
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                            // Each item clears menuOpen before calling its action, so picking any
                            // entry also closes the menu.
                            DropdownMenuItem(text = { Text(stringResource(R.string.per_app_select_all)) }, onClick = { menuOpen = false; onSelectAll() })
                            DropdownMenuItem(text = { Text(stringResource(R.string.per_app_clear)) }, onClick = { menuOpen = false; onClear() })
                            DropdownMenuItem(text = { Text(stringResource(R.string.per_app_invert)) }, onClick = { menuOpen = false; onInvert() })
                            DropdownMenuItem(text = { Text(stringResource(R.string.per_app_reload)) }, onClick = { menuOpen = false; onReload() })
                            // The label follows the showSystemApps value passed in, offering to
                            // hide system apps while they are shown. The click only calls
                            // onShowSystemApps, so the label flips once the caller passes the new
                            // value.
                            DropdownMenuItem(
                                text = { Text(stringResource(if (showSystemApps) R.string.per_app_hide_system else R.string.per_app_show_system)) },
                                onClick = { menuOpen = false; onShowSystemApps() },
                            )
                        }
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The new value reaches onEnabled boxed as Any?; the switch shows whatever
            // perAppEnabled the caller passes next.
            switchRow(stringResource(R.string.per_app_proxy_enable), perAppEnabled) { onEnabled(it) }
            switchRow(stringResource(R.string.per_app_bypass_mode), bypass) { onBypass(it) }
            // onValueChange stores the text locally first and then forwards the same string to
            // onSearch, which filters the list.
            OutlinedTextField(
                value = query,
                onValueChange = { query = it; onSearch(it) },
                label = { Text(stringResource(R.string.action_search)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            )
            // The count is the size of selected, which can hold packages not in apps, such as
            // hidden system apps. So it can be larger than the number of checked rows on screen.
            Text(
                stringResource(R.string.per_app_selected_count, selected.size),
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                style = MaterialTheme.typography.bodySmall,
            )
            LazyColumn(Modifier.fillMaxSize()) {
                // Each element is cast to AppInfo, so a list of anything else throws
                // ClassCastException. The package name is the item key, so a row's state stays
                // with its app when the list changes. Two apps with the same package name would
                // make LazyColumn fail on the duplicate key.
                items(apps.map { it as AppInfo }, key = { it.packageName }) { app ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onToggle(app.packageName) }.padding(horizontal = 16.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        appIcon(app.icon)
                        Spacer(Modifier.width(12.dp))
                        // weight(1f) gives the text column whatever width is left after the icon,
                        // the spacer and the check box.
                        Column(Modifier.weight(1f)) {
                            Text(app.label, style = MaterialTheme.typography.bodyLarge)
                            Text(app.packageName, style = MaterialTheme.typography.bodySmall)
                        }
                        // Tapping the row and tapping the box both call onToggle with the package
                        // name, and the box's own new value is ignored. checked only reflects
                        // membership in selected, so the caller decides the result.
                        Checkbox(checked = app.packageName in selected, onCheckedChange = { onToggle(app.packageName) })
                    }
                    // Drawn under every row, the last one included.
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Tapping the row sends !checked, and the switch sends the value it would move to. Both paths
 * therefore report the same new value to onChange.
 */
@Composable
private fun switchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onChange(!checked) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted label fills the row and pushes the switch to the end.
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/** An app icon drawn into a 40 dp square (nothing when the app has none). */
@Composable
fun appIcon(icon: Drawable?) {
    // The canvas keeps its 40 dp size even with no icon, so rows line up whether or not an app has
    // one.
    Canvas(Modifier.size(40.dp)) {
        if (icon != null) {
            // A Drawable draws inside its bounds, so they are first set to the canvas size in
            // pixels, truncated to Int. It then draws on the android.graphics.Canvas behind the
            // Compose canvas.
            drawIntoCanvas { canvas ->
                icon.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                icon.draw(canvas.nativeCanvas)
            }
        }
    }
}
