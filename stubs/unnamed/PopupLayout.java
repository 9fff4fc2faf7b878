package unnamed;

/** Stand-in for the layout (a View) a popup layout helper is told about in onLayoutChanged (no members called). */
public class PopupLayout {
}
