package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

import kotlin.jvm.functions.Function1;

/** androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem (final), under the name its callers use: builds and holds the real item. */
public final class MenuEntry {
    public final TextContextMenuItem real;

    /** onClick is a (TextContextMenuSession) -> Unit function. */
    @SuppressWarnings("unchecked")
    public MenuEntry(Object key, String label, int leadingIcon, Object onClick) {
        this.real = new TextContextMenuItem(key, label, leadingIcon, (Function1) onClick);
    }
}
