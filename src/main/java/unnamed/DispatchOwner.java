package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** androidx.compose.ui.layout.LayoutCoordinates under its decompiled name. */
public interface DispatchOwner extends LayoutCoordinates {
}
