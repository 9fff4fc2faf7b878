package unnamed;

/** Stands in for androidx.compose.ui.text.font.LoadedFontFamily: a family wrapping an already loaded typeface. */
public final class PreloadedFamily extends FontFamilySpec {
    /** Holder of the loaded android.graphics.Typeface. */
    public static final class TypefaceHolder {
        public final Object typeface;

        public TypefaceHolder(Object typeface) {
            this.typeface = typeface;
        }
    }

    public final TypefaceHolder typefaceHolder;

    public PreloadedFamily(Object typeface) {
        this.typefaceHolder = new TypefaceHolder(typeface);
    }
}
