package unnamed;

/** androidx.compose.runtime.MutableFloatState under another decompiled name: the same forwarding state as FloatCell. */
public final class FloatStateHolder extends FloatCell {
    public FloatStateHolder(float value) {
        super(value);
    }
}
