package unnamed;

import java.util.Objects;

/** Stands in for androidx.compose.ui.text.font.TypefaceRequest: the cache key (family, weight, style, synthesis). */
public final class TypefaceRequest {
    /**
     * Compose also compares a resource-loader cache key; this stub compares only these four
     * fields.
     */
    public final FontFamilySpec fontFamily;
    public final FontWeightValue fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;

    public TypefaceRequest(FontFamilySpec fontFamily, FontWeightValue fontWeight, int fontStyle, int fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypefaceRequest)) return false;
        TypefaceRequest o = (TypefaceRequest) other;
        return Objects.equals(fontFamily, o.fontFamily) && Objects.equals(fontWeight, o.fontWeight)
                && fontStyle == o.fontStyle && fontSynthesis == o.fontSynthesis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontFamily, fontWeight, fontStyle, fontSynthesis);
    }
}
