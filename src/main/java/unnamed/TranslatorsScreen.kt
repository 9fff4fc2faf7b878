/*
 * Shows a full-screen list of translator credits under a title, with a back button below it that
 * calls onBack. The credits are parsed from the translators.json asset, and TranslatorsCreditsItem
 * draws each row.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belvetec.ang.dto.TranslatorsParser
import org.kxant.kbkovpn.R

/** The translators' credits read from assets/translators.json, one row per language. */
@Composable
fun TranslatorsScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Keyed on context, so the asset is opened and parsed once rather than on every recomposition;
    // a missing asset makes open throw during composition.
    val credits = remember(context) {
        TranslatorsParser.INSTANCE.parse(context.assets.open("translators.json").bufferedReader().use { it.readText() })
    }
    val renderer = remember(credits) { TranslatorsCreditsItem(credits) }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.title_translators), style = MaterialTheme.typography.headlineSmall)
            LazyColumn(Modifier.weight(1f)) {
                // One item per credit. The renderer gets a scope that is both CreditsScope and
                // this item's LazyItemScope by delegation, plus the row index, the wrapped current
                // composer and 0 for changed.
                items(credits.size) { index ->
                    val scope: LazyItemScope = this
                    renderer.invoke(object : CreditsScope, LazyItemScope by scope {}, index, ie1.wrap(currentComposer), 0)
                }
            }
            OutlinedButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
        }
    }
}
