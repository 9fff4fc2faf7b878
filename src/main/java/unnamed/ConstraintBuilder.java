package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** androidx.compose.ui.unit.ConstraintsKt (Constraints as its packed long). */
public final class ConstraintBuilder {
    private ConstraintBuilder() {}

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long build(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
