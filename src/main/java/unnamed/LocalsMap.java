package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * androidx.compose.runtime.CompositionLocalMap, under the name its callers use (Kotlin-sealed, so a
 * forwarding wrapper); the node setters in UiConstants hand the runtime the real map.
 */
public final class LocalsMap implements CompositionLocalMap {
    public final CompositionLocalMap real;

    private LocalsMap(CompositionLocalMap real) {
        this.real = real;
    }

    public static LocalsMap of(CompositionLocalMap map) {
        return map instanceof LocalsMap ? (LocalsMap) map : new LocalsMap(map);
    }

    /** The real map behind a possibly wrapped one. */
    public static Object unwrap(Object map) {
        return map instanceof LocalsMap ? ((LocalsMap) map).real : map;
    }

    @Override public <T> T get(CompositionLocal<T> key) { return real.get(key); }
    @Override public boolean equals(Object o) { return o instanceof LocalsMap && real.equals(((LocalsMap) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
}
