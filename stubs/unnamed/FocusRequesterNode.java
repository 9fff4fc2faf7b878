package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** Stand-in for a compose-ui focus-requester node: whether attached, and its focus target. */
public final class FocusRequesterNode {
    public boolean j0;
    public final FocusRequester r0 = new FocusRequester();
}
