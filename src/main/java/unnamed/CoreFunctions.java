package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/** Compose graphics helpers. */
public final class CoreFunctions {
    private CoreFunctions() {}

    /**
     * ColorKt.Color(r, g, b, alpha, colorSpace) as a packed long; the copied color space is matched
     * to the real one registered under the same id.
     */
    public static long colorOf(float r, float g, float b, float alpha, BaseColorSpace colorSpace) {
        return ColorKt.Color(r, g, b, alpha, ColorSpaces.INSTANCE.getColorSpace$ui_graphics(colorSpace.id));
    }

    // ---- added for TypefaceLoader ----
    /** first + second (CoroutineContext.plus). */
    public static kotlin.coroutines.CoroutineContext combineContext(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }
}
