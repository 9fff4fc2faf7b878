package unnamed;

import androidx.compose.ui.graphics.ColorFilter;

/** androidx.compose.ui.graphics.ColorFilter (final), under the name its callers use: holds the real filter. */
public final class LayerColorFilter {
    public final ColorFilter real;

    public LayerColorFilter(ColorFilter real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerColorFilter && real.equals(((LayerColorFilter) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
