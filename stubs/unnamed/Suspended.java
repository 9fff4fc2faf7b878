package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Stands in for the merged DisposableEffectResult; kind 1 is the empty onDispose. */
public final class Suspended implements DisposableEffectResult {
    public final byte kind;

    public Suspended(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
