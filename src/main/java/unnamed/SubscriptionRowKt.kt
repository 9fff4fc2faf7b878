/*
 * Draws one subscription as a clickable card: a text column with name, URL, server count and last
 * update time, followed by an enable switch and a delete button. It keeps no state of its own; the
 * switch position comes from the item, and every action goes to a callback.
 */
@file:JvmName("SubscriptionRowKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belvetec.ang.dto.entities.SubscriptionItem
import java.text.DateFormat
import java.util.Date
import org.kxant.kbkovpn.R

/**
 * One subscription in the list: name, URL, server count and last update; a tap edits it, the
 * switch enables or disables it, the button deletes it. (FlagUtil.subscriptionItemContent.)
 */
@Composable
fun SubscriptionRow(
    guid: String,
    item: SubscriptionItem,
    servers: List<*>,
    onClick: () -> Unit,
    onToggle: (Boolean) -> Unit,
    onDelete: () -> Unit,
) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // A subscription with an empty name falls back to its guid, so the row never shows
                // a blank title.
                Text(item.remarks.ifEmpty { guid }, style = MaterialTheme.typography.titleMedium)
                if (item.url.isNotEmpty()) Text(item.url, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                // Only the server list's size is read; it both selects the plural form and fills
                // in the number.
                Text(pluralStringResource(R.plurals.sub_server_count, servers.size, servers.size), style = MaterialTheme.typography.bodySmall)
                // A lastUpdated of 0 or less counts as never updated. Otherwise the millisecond
                // timestamp is formatted in the default locale's date-time style.
                Text(
                    if (item.lastUpdated > 0) stringResource(R.string.sub_last_updated, DateFormat.getDateTimeInstance().format(Date(item.lastUpdated)))
                    else stringResource(R.string.sub_never_updated),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Switch(checked = item.enabled, onCheckedChange = onToggle)
            TextButton(onClick = onDelete) { Text(stringResource(R.string.sub_delete)) }
        }
    }
}
