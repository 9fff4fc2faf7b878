package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** androidx.compose.ui.platform.SoftwareKeyboardController under its decompiled name, forwarded. */
public class dp0 implements SoftwareKeyboardController {
    public final SoftwareKeyboardController real;

    public dp0(SoftwareKeyboardController real) {
        this.real = real;
    }

    /** show(). */
    public final void b() { real.show(); }

    @Override public void show() { real.show(); }
    @Override public void hide() { real.hide(); }
}
