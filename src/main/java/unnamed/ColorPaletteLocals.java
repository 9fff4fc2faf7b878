package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** material3's LocalColorScheme, under the name its callers use: CURRENT yields the current ColorScheme as a ColorPalette. */
public final class ColorPaletteLocals {
    public static final CompositionLocal<ColorPalette> CURRENT = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ColorPalette((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ColorPaletteLocals() {}
}
