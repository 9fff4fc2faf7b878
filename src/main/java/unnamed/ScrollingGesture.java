package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

/** androidx.compose.foundation.interaction.PressInteraction.Press (final), under the name its callers use: holds the real press. */
public final class ScrollingGesture {
    public final PressInteraction.Press real;

    public ScrollingGesture(PressInteraction.Press real) {
        this.real = real;
    }

    /** The real press behind a value that may be a ScrollingGesture. */
    public static Object unwrap(Object press) {
        return press instanceof ScrollingGesture ? ((ScrollingGesture) press).real : press;
    }
}
