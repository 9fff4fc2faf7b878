package unnamed;

/**
 * Stands in for androidx.compose.ui.focus.FocusInvalidationManager (the ::invalidateNodes
 * receiver): the before/after focus sets and the dirty flag. (owner, typed Owner, waits for
 * that name.)
 */
public class TraversalScope {
    public final ScatterSet before = new ScatterSet();
    public final ScatterSet after = new ScatterSet();
    public boolean dirty;

    // ---- added for SwitchTask ----
    public Owner owner;
}
