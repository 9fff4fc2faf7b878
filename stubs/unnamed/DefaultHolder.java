package unnamed;

import androidx.compose.foundation.ScrollState;

/**
 * Stands in for androidx.compose.foundation.ScrollState as its callers read it: the real
 * scroll state, its initial position and the rounding accumulator.
 */
public class DefaultHolder {
    public final int initial;
    public final ScrollState state;
    public float accumulator;

    public DefaultHolder(int initial) {
        this.initial = initial;
        this.state = new ScrollState(initial);
        this.value = new NumberCell(initial);
        this.maxValue = new NumberCell(Integer.MAX_VALUE);
    }

    // ---- added for TaskDispatcher ----
    /** The scroll value and its maximum (ScrollState.value / maxValue as int states). */
    public NumberCell value;
    public NumberCell maxValue;
}
