package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** androidx.compose.foundation.layout.PaddingValues (Scaffold's content padding) under its decompiled name. */
public interface LayoutScope extends PaddingValues {
}
