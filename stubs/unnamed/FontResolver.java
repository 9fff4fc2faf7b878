package unnamed;

/** Stands in for androidx.compose.ui.text.font.FontFamily.Resolver as the copied resolver implements it (its real members are value-class mangled). */
public interface FontResolver {
}
