package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** androidx.compose.ui.graphics.ColorKt members. */
public final class ColorBuilder {
    private ColorBuilder() {}

    /** ColorKt.Color(long argb): the packed value of the Color value class. */
    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }
}
