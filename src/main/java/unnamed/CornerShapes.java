/*
 * Builds a RoundedCornerShape with a corner size in dp by calling, through reflection, a library
 * function whose mangled name Java cannot write; the Method comes from Mangled.find once, at class
 * load.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** androidx.compose.foundation.shape.RoundedCornerShapeKt: RoundedCornerShape(size dp) (mangled RoundedCornerShape-0680j_4). */
public final class CornerShapes {
    private static final Method ROUNDED = Mangled.find("androidx.compose.foundation.shape.RoundedCornerShapeKt",
            "RoundedCornerShape-0680j_4", float.class);

    private CornerShapes() {}

    public static RoundedCornerShape rounded(float size) {
        return (RoundedCornerShape) Mangled.call(ROUNDED, size);
    }
}
