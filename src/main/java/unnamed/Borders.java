/*
 * Builds a Compose BorderStroke from a width in dp and a packed color by calling the library's
 * name-mangled Kotlin function reflectively.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.foundation.BorderStroke;

/** androidx.compose.foundation.BorderStrokeKt: BorderStroke(width dp, color) (mangled BorderStroke-cXLIe8U). */
public final class Borders {
    /**
     * The Dp and Color value classes appear as raw float and long in the mangled signature.
     */
    private static final Method STROKE = Mangled.find("androidx.compose.foundation.BorderStrokeKt", "BorderStroke-cXLIe8U",
            float.class, long.class);

    private Borders() {}

    public static BorderStroke stroke(float width, long color) {
        return (BorderStroke) Mangled.call(STROKE, width, color);
    }
}
