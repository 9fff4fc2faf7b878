package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** androidx.compose.ui.platform.SoftwareKeyboardController under its decompiled name, forwarded. */
public class pq3 implements SoftwareKeyboardController {
    public final SoftwareKeyboardController real;

    public pq3(SoftwareKeyboardController real) {
        this.real = real;
    }

    @Override public void show() { real.show(); }
    @Override public void hide() { real.hide(); }
}
