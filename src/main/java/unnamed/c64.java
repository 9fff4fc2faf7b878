package unnamed;

import androidx.compose.ui.text.input.TextInputSession;

/** androidx.compose.ui.text.input.TextInputSession (final) under its decompiled name: holds the real one. */
public final class c64 {
    public final TextInputSession real;

    public c64(TextInputSession real) {
        this.real = real;
    }
}
