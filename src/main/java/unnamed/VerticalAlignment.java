package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/**
 * androidx.compose.ui.BiasAlignment.Vertical (a final class), under the name its callers use: the bias
 * as a field, alignment forwarded to the real one.
 */
public final class VerticalAlignment implements Alignment.Vertical {
    public final float bias;
    private final BiasAlignment.Vertical real;

    public VerticalAlignment(float bias) {
        this.bias = bias;
        this.real = new BiasAlignment.Vertical(bias);
    }

    public float getBias() { return bias; }
    @Override public int align(int size, int space) { return real.align(size, space); }
    @Override public boolean equals(Object o) { return o instanceof VerticalAlignment && ((VerticalAlignment) o).bias == bias; }
    @Override public int hashCode() { return Float.hashCode(bias); }
    @Override public String toString() { return real.toString(); }
}
