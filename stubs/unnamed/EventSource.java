package unnamed;

import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;

/** Stands in for androidx.compose.ui.text.input.EditProcessor (LegacyTextFieldState.processor): the value it holds. */
public class EventSource {
    public Object value;

    /** EditProcessor.apply: the commands applied to the held value, which becomes the result. */
    public TextFieldValue apply(List commands) {
        EditProcessor real = new EditProcessor();
        real.reset((TextFieldValue) value, null);
        value = real.apply(commands);
        return (TextFieldValue) value;
    }
}
