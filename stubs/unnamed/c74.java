package unnamed;

/** Stand-in for compose-foundation's internal enum TextToolbarState. */
public enum c74 {
    None, Cursor, Selection
}
