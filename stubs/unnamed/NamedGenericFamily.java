package unnamed;

/** Stands in for androidx.compose.ui.text.font.GenericFontFamily: a platform family by name (sans-serif, serif, monospace, cursive). */
public final class NamedGenericFamily extends FontFamilySpec {
    public final String name;

    public NamedGenericFamily(String name) {
        this.name = name;
    }
}
