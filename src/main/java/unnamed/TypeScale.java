package unnamed;

import androidx.compose.material3.Typography;

/** androidx.compose.material3.Typography, under the name its callers use: bodyStyle is its bodyMedium. */
public final class TypeScale {
    public final Typography real;
    public final TextAppearance bodyStyle;

    public TypeScale(Typography real) {
        this.real = real;
        this.bodyStyle = new TextAppearance(real.getBodyMedium());
    }
}
