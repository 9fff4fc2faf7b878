package unnamed;

import androidx.compose.ui.graphics.RenderEffect;

/** androidx.compose.ui.graphics.RenderEffect, under the name its callers use: holds the real effect. */
public final class LayerEffect {
    public final RenderEffect real;

    public LayerEffect(RenderEffect real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerEffect && real.equals(((LayerEffect) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
