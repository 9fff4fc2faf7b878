package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/** androidx.compose.ui.text.input.TextFieldValue, under the name its callers use (the final class, wrapped). */
public final class Observer {
    public final TextFieldValue value;

    public Observer(TextFieldValue value) {
        this.value = value;
    }
}
