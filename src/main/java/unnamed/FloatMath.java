/*
 * A Java-callable cube root through the fastCbrt float helper in Compose UI.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

/** androidx.compose.ui.util.MathHelpersKt members. */
public final class FloatMath {
    private FloatMath() {}

    public static float cubeRoot(float x) {
        return MathHelpersKt.fastCbrt(x);
    }
}
