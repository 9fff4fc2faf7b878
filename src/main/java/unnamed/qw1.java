package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** androidx.compose.ui.layout.LayoutCoordinates under its decompiled name. */
public interface qw1 extends LayoutCoordinates {
    /** isAttached(). */
    default boolean O() {
        return isAttached();
    }
}
