package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/** androidx.compose.ui.text.input.TextFieldValue under its decompiled name (the final class, wrapped). */
public final class Observer {
    public final TextFieldValue value;

    public Observer(TextFieldValue value) {
        this.value = value;
    }
}
