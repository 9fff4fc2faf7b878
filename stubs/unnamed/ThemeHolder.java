package unnamed;

/** Stands in for the unidentified type of Themes.ACTIVE (only read to initialise its holder). */
public final class ThemeHolder {
}
