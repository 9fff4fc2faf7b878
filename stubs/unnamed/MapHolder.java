package unnamed;

import java.util.Map;

/**
 * Stands in for androidx.compose.runtime.saveable.SaveableStateHolderImpl: the saved states by
 * key. (checker, typed ImportChecker, waits for that name.)
 */
public class MapHolder {
    public final Map savedStates;

    public MapHolder(Map savedStates) {
        this.savedStates = savedStates;
    }

    // ---- added for TaskDispatcher: parentSaveableStateRegistry, as an ImportChecker (none by default) ----
    public ImportChecker checker;
}
