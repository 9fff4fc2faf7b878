package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Companion under its decompiled holder name, as a {@link df2}. */
public final class af2 {
    public static final df2 W = new df2(Modifier.Companion);

    private af2() {}
}
