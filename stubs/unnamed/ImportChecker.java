package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/** Stands in for the parent androidx.compose.runtime.saveable.SaveableStateRegistry: check = canBeSaved. */
public class ImportChecker {
    public final SaveableStateRegistry real;

    public ImportChecker(SaveableStateRegistry real) {
        this.real = real;
    }

    public boolean check(Object value) {
        return real.canBeSaved(value);
    }
}
