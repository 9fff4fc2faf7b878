/*
 * Pairs each constant with the foundation Orientation of the same name, reached through its
 * orientation field.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** androidx.compose.foundation.gestures.Orientation, under the name its callers use. */
public enum LayoutOrientation {
    Vertical(Orientation.Vertical),
    Horizontal(Orientation.Horizontal);

    public final Orientation orientation;

    LayoutOrientation(Orientation orientation) {
        this.orientation = orientation;
    }
}
