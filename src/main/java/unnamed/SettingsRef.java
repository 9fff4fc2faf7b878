package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** androidx.compose.ui.semantics.SemanticsPropertyReceiver, under the name its callers use. */
public interface SettingsRef extends SemanticsPropertyReceiver {
}
