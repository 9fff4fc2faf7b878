/*
 * Gives each LayoutDirection a single shared wrapper, so the two instances can be compared by
 * reference.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** androidx.compose.ui.unit.LayoutDirection (an enum), under the name its callers use: one instance each. */
public final class LayoutDir {
    public static final LayoutDir Ltr = new LayoutDir(LayoutDirection.Ltr);
    public static final LayoutDir Rtl = new LayoutDir(LayoutDirection.Rtl);

    public final LayoutDirection real;

    private LayoutDir(LayoutDirection real) {
        this.real = real;
    }

    public static LayoutDir of(LayoutDirection direction) {
        // Rtl maps to Rtl, and every other direction, meaning Ltr, maps to Ltr.
        return direction == LayoutDirection.Rtl ? Rtl : Ltr;
    }

    /**
     * Prints the enum name, "Ltr" or "Rtl".
     */
    @Override public String toString() { return real.toString(); }
}
