/*
 * Wraps a Compose snapshot MutableLongState created from the initial value. get, set and each
 * MutableLongState member forward to it, so reads and writes behave like any long snapshot state.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import kotlin.jvm.functions.Function1;

/** androidx.compose.runtime.MutableLongState, under the name its callers use: new TimeSlot(v) = mutableLongStateOf(v); get/set = longValue. */
public final class TimeSlot implements MutableLongState {
    private final MutableLongState real;

    public TimeSlot(long value) {
        this.real = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long get() { return real.getLongValue(); }
    public void set(long value) { real.setLongValue(value); }

    @Override public long getLongValue() { return real.getLongValue(); }
    @Override public void setLongValue(long value) { real.setLongValue(value); }
    @Override public Long getValue() { return real.getLongValue(); }
    /**
     * Unboxing the argument means a null Long throws NullPointerException.
     */
    @Override public void setValue(Long value) { real.setLongValue(value); }
    @Override public Long component1() { return real.component1(); }
    /**
     * Returns the wrapped state's setter, so a destructured setter writes the same state.
     */
    @Override public Function1<Long, kotlin.Unit> component2() { return real.component2(); }
}
