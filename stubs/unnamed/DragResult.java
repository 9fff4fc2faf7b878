package unnamed;

/** Stand-in for a compose-foundation private gesture result (as text selection's DownResolution). */
public enum DragResult {
    Drag,
    Up,
    Cancel
}
