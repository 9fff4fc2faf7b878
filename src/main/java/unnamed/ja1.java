package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** androidx.compose.ui.text.font.FontWeight (final) under its decompiled name: W = weight, Y = Normal. */
public final class ja1 {
    public static final ja1 Y = new ja1(FontWeight.Companion.getNormal());

    public final FontWeight real;
    public final int W;

    public ja1(FontWeight real) {
        this.real = real;
        this.W = real.getWeight();
    }

    @Override public boolean equals(Object o) { return o instanceof ja1 && real.equals(((ja1) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
