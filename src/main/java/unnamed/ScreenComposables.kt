@file:JvmName("ScreenComposables")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel

/*
 * The screen of ActionHandler cases 21 and 22, whose purpose the code does not tell (the names are
 * invented): a view model's entries, each a padded row with its text (case 22).
 */

/** The row padding of case 22, in dp. */
@JvmField val paddingHorizontal = 16f
@JvmField val paddingVertical = 8f

/** The view model's entries, one row each (ActionHandler case 22). */
@Composable
fun screen(viewModel: CustomQuickReplyViewModel) {
    Column {
        for (view in viewModel.entries) key(view) { ActionHandler(view, 22.toByte()).h(ie1.wrap(currentComposer), 0) }
    }
}

/** The view model of [screen]: the entries it lists. */
class CustomQuickReplyViewModel(@JvmField val entries: List<InvalidSignatureView> = emptyList()) : ViewModel()

/** One row of [screen]: its entry's text. */
class InvalidSignatureView(@JvmField val entry: Entry) {
    class Entry(@JvmField val text: String)
}

/** The project's theme colours as packed longs. */
object ThemeColors {
    /** Unspecified, so a text takes the theme's content colour. */
    @JvmField val TEXT_COLOR: Long = Color.Unspecified.value.toLong()
}
