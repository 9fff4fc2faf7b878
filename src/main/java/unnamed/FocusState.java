package unnamed;

/** androidx.compose.ui.focus.FocusState, under the name its callers use; of(s) views a real state as one. */
public interface FocusState extends androidx.compose.ui.focus.FocusState {
    static FocusState of(androidx.compose.ui.focus.FocusState real) {
        if (real == null || real instanceof FocusState) return (FocusState) real;
        return new FocusState() {
            @Override
            public boolean isFocused() {
                return real.isFocused();
            }

            @Override
            public boolean getHasFocus() {
                return real.getHasFocus();
            }

            @Override
            public boolean isCaptured() {
                return real.isCaptured();
            }
        };
    }

    // ---- added for SwitchTask: the internal enum androidx.compose.ui.focus.FocusStateImpl ----
    FocusState Inactive = of(androidx.compose.ui.focus.FocusStateImpl.Inactive);
    FocusState ActiveParent = of(androidx.compose.ui.focus.FocusStateImpl.ActiveParent);
}
