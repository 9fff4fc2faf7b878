package unnamed;

/** Stands in for androidx.compose.ui.text.font.PlatformFontLoader (the copied resolver only receives it). */
public interface ResolverContext {
}
