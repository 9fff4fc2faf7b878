package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** androidx.compose.runtime.CompositionLocal, under the name its callers use: read by {@link Payload#consume(LocalKey)}. */
public final class LocalKey {
    public final CompositionLocal<?> local;

    public LocalKey(CompositionLocal<?> local) {
        this.local = local;
    }
}
