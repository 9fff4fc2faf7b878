package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;

/** Stands in for foundation's TextContextMenuItems enum as the menu builder reads it: the Autofill entry's key, label and icon attribute. */
public final class MenuItemKind {
    public static final MenuItemKind Autofill = new MenuItemKind(TextContextMenuKeys.INSTANCE.getAutofillKey(),
            android.R.string.autofill, 0);

    public final Object key;
    public final int labelRes;
    public final int drawableAttr;

    private MenuItemKind(Object key, int labelRes, int drawableAttr) {
        this.key = key;
        this.labelRes = labelRes;
        this.drawableAttr = drawableAttr;
    }
}
