package unnamed;

/** Stand-in for compose-foundation's HandleState enum. */
public enum hh1 {
    None, Selection, Cursor
}
