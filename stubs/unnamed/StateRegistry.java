package unnamed;

/** Stands in for Compose foundation TextFieldSelectionState: dispose(state) = updateTextToolbarState(state). */
public interface StateRegistry {
    void dispose(Cleanup toolbarState);
}
