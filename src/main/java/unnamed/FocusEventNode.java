package unnamed;

import androidx.compose.ui.focus.FocusEventModifierNode;

/** androidx.compose.ui.focus.FocusEventModifierNode, under the name its callers use: onFocusEvent gets the state as an unnamed.FocusState. */
public interface FocusEventNode extends FocusEventModifierNode {
    void onFocusEvent(FocusState focusState);

    @Override
    default void onFocusEvent(androidx.compose.ui.focus.FocusState focusState) {
        onFocusEvent(FocusState.of(focusState));
    }
}
