/*
 * Wraps a Compose snapshot int state and forwards every read and write to it. get()/set() and the
 * MutableIntState members all read and change the same underlying value.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** androidx.compose.runtime.MutableIntState, under the name its callers use (= IntStateHolder): get()/set() forward to the real state. */
public class NumberCell implements MutableIntState {
    public final MutableIntState real;

    public NumberCell(MutableIntState real) {
        this.real = real;
    }

    public NumberCell(int value) {
        // Creates a fresh snapshot-backed state that holds the given initial value.
        this(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    public int get() {
        return real.getIntValue();
    }

    public void set(int value) {
        real.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return real.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        // The boxed value is unboxed for the int setter, so a null Integer throws here.
        real.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return real.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
        // The destructured setter comes from the wrapped state, so calling it writes there
        // directly.
        return real.component2();
    }
}
