package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** androidx.compose.ui.semantics.SemanticsPropertyReceiver under its decompiled name. */
public interface SettingsRef extends SemanticsPropertyReceiver {
}
