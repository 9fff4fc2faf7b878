package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.ui.layout.MeasurePolicy under its decompiled name. */
public interface ad3 extends MeasurePolicy {
}
