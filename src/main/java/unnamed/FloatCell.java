/*
 * A float snapshot state that either wraps a given MutableFloatState or creates one with
 * mutableFloatStateOf. Every read and write goes to that one state, so composables reading it
 * recompose after a set.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** androidx.compose.runtime.MutableFloatState, under the name its callers use (= FloatStateHolder): get()/set() forward to the real state. */
public class FloatCell implements MutableFloatState {
    public final MutableFloatState real;

    public FloatCell(MutableFloatState real) {
        this.real = real;
    }

    public FloatCell(float value) {
        this(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    public float get() {
        return real.getFloatValue();
    }

    public void set(float value) {
        real.setFloatValue(value);
    }

    @Override
    public float getFloatValue() {
        return real.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        real.setFloatValue(value);
    }

    @Override
    public void setValue(Float value) {
        // Unboxing a null Float here throws a NullPointerException.
        real.setFloatValue(value);
    }

    @Override
    public Float component1() {
        return real.component1();
    }

    /**
     * Returns the wrapped state's setter, so a destructured write still updates the same state.
     */
    @Override
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() {
        return real.component2();
    }
}
