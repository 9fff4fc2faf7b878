package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Stands in for the merged onDispose result (kind 10) of SwitchingTask case 5: clears the builder's handler. */
public final class DisposeAction implements DisposableEffectResult {
    public final Builder builder;
    public final byte kind;

    public DisposeAction(Builder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        builder.handler = null;
    }
}
