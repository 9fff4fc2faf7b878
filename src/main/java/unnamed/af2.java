package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Companion under its decompiled holder name, as a {@link df2}. */
public final class af2 extends df2 {
    public static final af2 W = new af2();

    private af2() {
        super(Modifier.Companion);
    }
}
