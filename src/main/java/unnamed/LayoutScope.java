package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** androidx.compose.foundation.layout.PaddingValues (Scaffold's content padding), under the name its callers use. */
public interface LayoutScope extends PaddingValues {
}
