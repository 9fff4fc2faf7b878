package unnamed;

/** Stands in for Compose foundation TextToolbarState (None, Cursor, Selection). */
public enum Cleanup {
    None,
    Cursor,
    Selection
}
