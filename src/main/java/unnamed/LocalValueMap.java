/*
 * Wraps a CompositionLocalMap so lookups, equality and hashing all use the real map underneath.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** androidx.compose.runtime.CompositionLocalMap, under the name its callers use: forwards to the real map. */
public final class LocalValueMap implements CompositionLocalMap {
    public final CompositionLocalMap real;

    public LocalValueMap(CompositionLocalMap real) {
        // Unwrapping a nested wrapper keeps the stored map from ever being a wrapper itself.
        this.real = real instanceof LocalValueMap ? ((LocalValueMap) real).real : real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their real maps are; a bare map never equals a wrapper.
        return other instanceof LocalValueMap && real.equals(((LocalValueMap) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
