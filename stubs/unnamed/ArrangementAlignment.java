package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for the unidentified alignment lambda handed to Arrangement.SpacedAligned,
 * (remaining space, layout direction) -> offset: items packed at the start (offset 0).
 */
public final class ArrangementAlignment implements Function2<Integer, LayoutDirection, Integer> {
    @Override
    public Integer invoke(Integer space, LayoutDirection layoutDirection) {
        return 0;
    }
}
