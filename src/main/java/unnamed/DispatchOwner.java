package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** androidx.compose.ui.layout.LayoutCoordinates, under the name its callers use. */
public interface DispatchOwner extends LayoutCoordinates {
}
