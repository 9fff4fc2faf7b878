package unnamed;

import androidx.compose.foundation.ScrollState;

/**
 * Stands in for androidx.compose.foundation.ScrollState as the decompiled code reads it: the real
 * scroll state, its initial position and the rounding accumulator. (value and maxValue, typed
 * NumberCell, wait for that name.)
 */
public class DefaultHolder {
    public final int initial;
    public final ScrollState state;
    public float accumulator;

    public DefaultHolder(int initial) {
        this.initial = initial;
        this.state = new ScrollState(initial);
    }
}
