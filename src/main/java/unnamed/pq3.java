package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** androidx.compose.ui.platform.SoftwareKeyboardController under its other decompiled name (= dp0). */
public class pq3 extends dp0 {
    public pq3(SoftwareKeyboardController real) {
        super(real);
    }
}
