package unnamed;

/** Stands in for the unidentified holder read before returning the page-content default (SwitchProvider case 2). */
public final class Themes {
    public static final ThemeHolder ACTIVE = new ThemeHolder();
}
