package unnamed;

/** Stands in for androidx.compose.ui.text.font.DefaultFontFamily. */
public final class SystemDefaultFamily extends FontFamilySpec {
    public static final SystemDefaultFamily INSTANCE = new SystemDefaultFamily();
}
