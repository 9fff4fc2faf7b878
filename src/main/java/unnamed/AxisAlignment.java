package unnamed;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Horizontal under its decompiled name. */
public interface AxisAlignment extends Alignment.Horizontal {
}
