package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** androidx.compose.foundation.gestures.Orientation under its decompiled name. */
public enum LayoutOrientation {
    Vertical(Orientation.Vertical),
    Horizontal(Orientation.Horizontal);

    public final Orientation orientation;

    LayoutOrientation(Orientation orientation) {
        this.orientation = orientation;
    }
}
