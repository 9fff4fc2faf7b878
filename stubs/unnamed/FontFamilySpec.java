package unnamed;

/** Stands in for androidx.compose.ui.text.font.FontFamily as the copied resolver sees it: the base of its family kinds. */
public abstract class FontFamilySpec {
}
