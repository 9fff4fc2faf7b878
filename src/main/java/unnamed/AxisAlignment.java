package unnamed;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Horizontal, under the name its callers use. */
public interface AxisAlignment extends Alignment.Horizontal {
}
