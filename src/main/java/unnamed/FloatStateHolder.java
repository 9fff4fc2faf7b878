package unnamed;

/** androidx.compose.runtime.MutableFloatState, under another name its callers use: the same forwarding state as FloatCell. */
public final class FloatStateHolder extends FloatCell {
    public FloatStateHolder(float value) {
        super(value);
    }
}
