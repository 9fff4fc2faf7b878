package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** material3's LocalTypography, under the name its callers use: CURRENT yields the current Typography as a TypeScale. */
public final class TypeScaleLocals {
    public static final CompositionLocal<TypeScale> CURRENT = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TypeScale((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private TypeScaleLocals() {}
}
