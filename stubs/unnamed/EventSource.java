package unnamed;

/** Stands in for androidx.compose.ui.text.input.EditProcessor (LegacyTextFieldState.processor): the value it holds. */
public class EventSource {
    public Object value;
}
