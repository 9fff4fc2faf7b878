/*
 * Exposes Compose's text context-menu keys for cut, copy, paste and select-all as static fields
 * read at class load, plus a null-aware equality check.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;

/** Merged statics: foundation's TextContextMenuKeys and Intrinsics.areEqual. */
public final class SharedDefs {
    public static final Object CUT = TextContextMenuKeys.INSTANCE.getCutKey();
    public static final Object COPY = TextContextMenuKeys.INSTANCE.getCopyKey();
    public static final Object PASTE = TextContextMenuKeys.INSTANCE.getPasteKey();
    public static final Object SELECT_ALL = TextContextMenuKeys.INSTANCE.getSelectAllKey();

    private SharedDefs() {}

    /**
     * True when both are null, or when a is non-null and a.equals(b).
     */
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
