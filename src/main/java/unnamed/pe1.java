package unnamed;

import androidx.compose.ui.text.font.GenericFontFamily;

/** androidx.compose.ui.text.font.GenericFontFamily (final) under its decompiled name: f = its name. */
public final class pe1 {
    public final GenericFontFamily real;
    public final String f;

    public pe1(GenericFontFamily real) {
        this.real = real;
        this.f = real.getName();
    }
}
