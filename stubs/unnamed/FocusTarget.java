package unnamed;

/** Stands in for androidx.compose.ui.focus.FocusTargetNode as the focus invalidation sets its state. */
public interface FocusTarget {
    void setFocusState(Object focusState);
}
