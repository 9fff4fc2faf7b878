package unnamed;

import androidx.compose.ui.semantics.Role;

/** androidx.compose.ui.semantics.Role (value class over an int; 0 = Button), under the name its callers use: holds the boxed role. */
public final class ClickRole {
    public final Role real;

    public ClickRole(int value) {
        this.real = (Role) Mangled.call(Mangled.find("androidx.compose.ui.semantics.Role", "box-impl", int.class), value);
    }
}
