package unnamed;

import android.graphics.Typeface;

/** Stands in for androidx.compose.ui.text.font.TypefaceResult.Immutable: a resolved typeface, always cacheable. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final boolean cacheable;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.cacheable = true;
    }

    public Typeface getValue() {
        return typeface;
    }
}
