package unnamed;

/** androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester; the modifier comes back as the caller's declared type. */
public final class FocusModifiers {
    private FocusModifiers() {}

    @SuppressWarnings("unchecked")
    public static <T> T attachFocus(Object modifier, FocusHandle handle) {
        return (T) ComposeModifierBridges.focusRequesterOf(modifier, handle);
    }
}
