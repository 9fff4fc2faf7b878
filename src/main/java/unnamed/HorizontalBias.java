package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * androidx.compose.ui.BiasAlignment.Horizontal (a final class), under the name its callers use: the bias
 * as a field, alignment forwarded to the real one.
 */
public final class HorizontalBias implements androidx.compose.ui.Alignment.Horizontal {
    public final float bias;
    private final BiasAlignment.Horizontal real;

    public HorizontalBias(float bias) {
        this.bias = bias;
        this.real = new BiasAlignment.Horizontal(bias);
    }

    public float getBias() { return bias; }
    @Override public int align(int size, int space, LayoutDirection layoutDirection) { return real.align(size, space, layoutDirection); }
    @Override public boolean equals(Object o) { return o instanceof HorizontalBias && ((HorizontalBias) o).bias == bias; }
    @Override public int hashCode() { return Float.hashCode(bias); }
    @Override public String toString() { return real.toString(); }
}
