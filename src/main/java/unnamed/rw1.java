package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** androidx.compose.ui.unit.LayoutDirection constants under their decompiled holder name. */
public final class rw1 {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;

    private rw1() {}
}
