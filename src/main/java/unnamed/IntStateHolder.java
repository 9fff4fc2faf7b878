package unnamed;

/** androidx.compose.runtime.MutableIntState, under another name its callers use: the same forwarding state as NumberCell. */
public final class IntStateHolder extends NumberCell {
    public IntStateHolder(int value) {
        super(value);
    }
}
