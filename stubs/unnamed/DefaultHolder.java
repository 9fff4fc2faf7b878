package unnamed;

/**
 * Stands in for androidx.compose.foundation.ScrollState as the decompiled code reads it: the
 * initial position and the rounding accumulator. (value and maxValue, typed NumberCell, wait
 * for that name.)
 */
public class DefaultHolder {
    public final int initial;
    public float accumulator;

    public DefaultHolder(int initial) {
        this.initial = initial;
    }
}
